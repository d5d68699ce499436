package app.actions

import app.common.MergeResult
import app.guide.ProfileState

/** Applies a merged offline queue to the profile. */
class MergeUpdate(val kind: Int, val result: MergeResult) : (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState = result.apply(state)
}
