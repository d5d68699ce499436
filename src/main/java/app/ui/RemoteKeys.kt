package app.ui

/** The remote-control key hooks a screen installs (LoginPanel's keys): ActionHolder under the Kotlin screens' name. */
typealias RemoteKeys = ActionHolder
