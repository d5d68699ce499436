package app.nav

import app.playback.GuideIdle
import app.playback.GuidePageState

/** The state of a page before its content arrived: loading. */
val Initial: GuidePageState get() = GuideIdle.INSTANCE
