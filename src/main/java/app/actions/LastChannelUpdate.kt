package app.actions

import app.guide.ProfileState

/** Records the channel as the profile's last channel. */
class LastChannelUpdate(val number: Int, val kind: Int) : (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState = state.copy(lastChannel = number)
}
