package app.guide

/** A profile's state before its first offline edit: queued edits are merged against it. */
data class ProfileBaseline(val state: ProfileState)
