/*
 * Supplies a layout node on demand. It builds a NodeBuilder from the stored context, view factory,
 * composition context, saveable registry and index, then returns its layoutNode. The view must
 * implement Compose's Owner, or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner

class LayoutNodeCreator(
    private val context: Context,
    private val content: (Context) -> View,
    private val compositionContext: androidx.compose.runtime.CompositionContext,
    private val modifier: androidx.compose.runtime.saveable.SaveableStateRegistry,
    private val index: Int,
    private val view: View,
) : () -> Any {
    // A new node is built on every call.
    override fun invoke(): Any = NodeBuilder(
        context,
        content,
        compositionContext,
        modifier,
        index,
        view as Owner,
    ).layoutNode
}
