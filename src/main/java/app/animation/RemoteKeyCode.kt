package app.animation

/**
 * A remote-control key as the screens see it: a direction pad key, or one of the named keys. RemoteKey pairs
 * it with its phase (Down, Repeat, Up).
 */
sealed class RemoteKeyCode

/** A direction pad key (Left, Right, Up, Down). */
data class DirectionKey(@JvmField val direction: Direction) : RemoteKeyCode()

/** OK (centre / enter). */
object Select : RemoteKeyCode()

/** Back. */
object Back : RemoteKeyCode()

/** Escape / cancel. */
object Cancel : RemoteKeyCode()

/** A key that maps to nothing on the screen. */
object Noop : RemoteKeyCode()
