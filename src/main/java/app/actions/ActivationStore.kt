package app.actions

import app.playback.TvSessionViewModel
import app.provider.Activation
import app.remote.Appearance as Installation
import app.remote.SessionResolver as ProviderDirectory

/** Stores a refreshed activation for the running installation; true when it was saved. */
class ActivationStore(
    val result: Activation,
    val vm: TvSessionViewModel,
    val directory: ProviderDirectory,
    val installation: Installation,
    val kind: Int
) {
    fun run(): Boolean =
        runCatching { directory.store.save(result.payload(), result.installation(), true) }.isSuccess
}
