package app.tasks

import app.channels.RemoteRequest
import app.guide.ProfileState

/**
 * A change asked for from another device (deviceName), applied to the profile when apply is
 * set; otherwise the profile stays as it is.
 */
class RemoteChange(val request: RemoteRequest, val apply: Boolean, val deviceName: String) : (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState = if (apply) request.applyTo(state) else state
}
