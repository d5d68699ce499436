package app.ui

import app.main.AppHost

/** Shows the host's "back online" notice: synced changes sent, overridden ones replaced by newer ones. */
fun showSyncNotice(host: AppHost, synced: Int, overridden: Int) {
    host.showSyncNotice(synced, overridden)
}
