// Stand-in for androidx.compose.ui.graphics.ShaderBrush(shader) under an invented name.
package drawing

import android.graphics.Shader
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

class ShaderPaintBrush(shader: Shader) : PaintBrush() {
    override val brush: Brush = ShaderBrush(shader)
}
