package app.actions

import app.playback.TvSessionViewModel
import app.provider.Activation
import app.remote.SessionResolver as ProviderDirectory

/**
 * Kind 23: after the adult PIN, the group is selected (a is the view model, b the group).
 * Kind 24: the activation (b) is saved in the directory's store (a); a failed save throws, so
 * runOnDirectory answers null. Kind 25: the payload saved before (a) is put back into the store (b).
 */
class CombinedAction(val kind: Int, val a: Any?, val b: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> (a as TvSessionViewModel).setSelectedGroup(b as String)
            24 -> {
                val activation = b as Activation
                (a as ProviderDirectory).store.save(activation.payload(), activation.installation(), true)
            }
            else -> (b as ProviderDirectory).store.restore(a as Pair<*, *>?)
        }
    }
}
