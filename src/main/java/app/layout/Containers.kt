@file:JvmName("Containers")

package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A plain frame around content (a Box of modifier), called from Java with the caller's composer and flags;
 * content is the frame's composable BoxScope lambda.
 */
@Suppress("UNCHECKED_CAST")
fun frame(modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        Box(modifier ?: Modifier) { (content as? @Composable BoxScope.() -> Unit)?.invoke(this) }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
