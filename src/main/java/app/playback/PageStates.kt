package app.playback

/* The page load states under the names the Kotlin screens use. */

typealias PageFailed = FailedState

/** A page whose content is still loading. */
val PageLoading: GuidePageState get() = GuideIdle.INSTANCE
