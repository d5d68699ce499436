package app.model

/*
 * A profile tile's tag: the (label, icon name) pair the Java screens build as q7.f_2 (kotlin.Pair under its R8
 * name), e.g. ("Com PIN", "lock"). The type parameters name the parts' types for the Kotlin readers.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Tag<L, I> = q7.f_2

/** The tag's text (the pair's first). */
val q7.f_2.label: String get() = k as String

/** The tag's icon name (the pair's second). */
val q7.f_2.icon: String get() = l as String
