package app.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.animation.ScreenSpec
import app.focus.ScreenActions
import app.pin.AuthViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * The frame of a screen described by a ScreenSpec (the first commit's r7.d0_2.B, whose body it does not hold;
 * PinScreenWrapper is its restart lambda): the AppScreen shell under the spec's key, first focus on its default
 * focus and Back to its back action, with the title above the content when showTitle is set. A screen not
 * enabled counts as loading, so it takes no first focus.
 */
@Composable
fun SpecScreen(
    app: AuthViewModel,
    spec: ScreenSpec,
    title: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    showTitle: Boolean = true,
    content: @Composable () -> Unit,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    AppScreen(app, ScreenActions(spec.key, spec.defaultFocus, onBack = spec.onBack, loading = !enabled)) {
        Column(modifier) {
            if (showTitle) {
                Text(title, Modifier.padding(bottom = 24.dp), color = colors.text, style = typography.style(34, FontWeight.Bold))
            }
            content()
        }
    }
}
