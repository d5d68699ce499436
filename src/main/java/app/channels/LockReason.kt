package app.channels

/** Why the adult lock closes: another profile was chosen, or a non-adult group was opened. */
enum class LockReason {
    Profile,
    Group
}
