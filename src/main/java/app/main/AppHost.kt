package app.main

/** The screen host the sync manager reports to: the session view model its host handle captured. */
typealias AppHost = app.playback.TvSessionViewModel
