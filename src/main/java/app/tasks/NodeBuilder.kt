@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

/** Compose's holder of an Android view inside a LayoutNode (what AndroidView builds per node). */
internal typealias NodeBuilder<T> = androidx.compose.ui.viewinterop.ViewFactoryHolder<T>
