// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under an invented name: holds the real ImageVector;
// tintColor is read as its raw Long value and genId is its internal generation id.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vectorgraphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.unit.Dp

class VectorImage(val imageVector: ImageVector) {
    /** ImageVector(name, defaultWidth.dp, defaultHeight.dp, ..., Color(tintColor), BlendMode(tintBlendMode), autoMirror) */
    constructor(
        name: String,
        defaultWidth: Float,
        defaultHeight: Float,
        viewportWidth: Float,
        viewportHeight: Float,
        root: VectorGroup,
        tintColor: Long,
        tintBlendMode: Int,
        autoMirror: Boolean,
    ) : this(
        ImageVector(
            name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight, root,
            Color(tintColor.toULong()), BlendMode(tintBlendMode), autoMirror
        )
    )

    val name: String get() = imageVector.name
    val defaultWidth: Dp get() = imageVector.defaultWidth
    val defaultHeight: Dp get() = imageVector.defaultHeight
    val viewportWidth: Float get() = imageVector.viewportWidth
    val viewportHeight: Float get() = imageVector.viewportHeight
    val root: VectorGroup get() = imageVector.root
    val tintColor: Long get() = imageVector.tintColor.value.toLong()
    val tintBlendMode: BlendMode get() = imageVector.tintBlendMode
    val autoMirror: Boolean get() = imageVector.autoMirror
    val genId: Int get() = imageVector.genId
}
