package app.playback

/**
 * Settings the session view model is built with. A frozen clock never ticks: the guide clock
 * keeps the time it was created with, and no ticker job runs.
 */
class SessionConfig(@JvmField val frozenClock: Boolean = false)
