package app.actions

import app.remote.SessionResolver as ProviderDirectory

/** The directory answered "retry later": the stored provider data is kept and marked checked. */
class ProviderRefresh(val directory: ProviderDirectory, val kind: Int) {
    fun run() {
        directory.store.touch()
    }
}
