package app.channels

import app.guide.ProfileState

/** A profile change sent from another device (e.g. a title added to a list); key names the item. */
interface RemoteRequest {
    val key: String

    fun applyTo(state: ProfileState): ProfileState
}
