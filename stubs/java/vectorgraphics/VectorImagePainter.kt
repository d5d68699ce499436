// Stand-in for androidx.compose.ui.graphics.vector.VectorPainter under an invented name: a Painter that draws through
// the real VectorPainter it holds; size, autoMirror and renderer's members read and write the real painter's state.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package vectorgraphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VectorComponent
import androidx.compose.ui.graphics.vector.VectorPainter

class VectorImagePainter(root: GroupComponent) : Painter() {
    /** The real painter. */
    val painter = VectorPainter(root)

    /** VectorPainter.size */
    val size = Property({ painter.size }, { painter.size = it })

    /** VectorPainter.autoMirror */
    val autoMirror = Property({ painter.autoMirror }, { painter.autoMirror = it })

    /** VectorPainter.vector */
    val renderer = Renderer(painter.vector)

    private var drawAlpha = 1.0f
    private var drawColorFilter: ColorFilter? = null

    override val intrinsicSize: Size get() = painter.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        drawAlpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawColorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        val drawScope = this
        with(painter) { drawScope.draw(drawScope.size, drawAlpha, drawColorFilter) }
    }

    /** One property of the real painter or its VectorComponent. */
    class Property<T>(private val read: () -> T, private val write: (T) -> Unit) {
        var value: T
            get() = read()
            set(value) = write(value)
    }

    /** VectorComponent: the real painter's render tree root. */
    class Renderer(private val vector: VectorComponent) {
        /** VectorComponent.intrinsicColorFilter */
        val intrinsicColorFilter = Property({ vector.intrinsicColorFilter }, { vector.intrinsicColorFilter = it })

        /** VectorComponent.viewportSize */
        val viewportSize = Property({ vector.viewportSize }, { vector.viewportSize = it })

        /** VectorComponent.name */
        var name: String
            get() = vector.name
            set(value) {
                vector.name = value
            }
    }
}
