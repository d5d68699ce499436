package app.chrome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A layer filling the enclosing box behind what follows it (a screen's backdrop). */
@Composable
fun BoxScope.BackgroundLayer(content: @Composable BoxScope.() -> Unit) =
    Box(Modifier.matchParentSize(), content = content)
