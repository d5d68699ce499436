package app.ui

import app.guide.Catalog
import app.guide.Profile
import app.guide.ProfileState
import app.guide.Program2
import app.playback.TvSessionViewModel
import app.settings.GuideSettings
import app.channels.AdultControl
import app.channels.VodState
import app.format.formatTime
import app.guide.Channel
import app.guide.ContentDetails
import app.guide.ContentInfo
import app.guide.MediaInfo
import app.guide.EpisodeInfo
import app.guide.MovieInfo
import app.guide.Series
import app.guide.SeriesInfo
import app.pin.AuthViewModel
import app.remote.SessionResolver
import app.theme.TvGuideConfig
import java.util.TimeZone

/*
 * The view model's members under the names the screens read them by: the repository is the
 * session's catalog, the library (the current EPG state of the profile) its profile state.
 */

val TvSessionViewModel.repository: Catalog
    get() = catalog()

val TvSessionViewModel.library: ProfileState
    get() = profileState()

fun TvSessionViewModel.getSettings(): GuideSettings = catalog().getSettings()

fun TvSessionViewModel.channelDirectory(): Catalog = catalog()

/** The guide settings of the catalog. */
fun Catalog.settings(): GuideSettings = getSettings()

/** The programme on the channel at the minute (local minutes since the epoch), or null. */
fun Catalog.currentProgram(number: Int, minutes: Int): Program2? = programAt(number, minutes)

/** Position of the channel with this number in the lineup, or -1. */
fun Catalog.indexOfChannel(number: Int): Int = channels().indexOfFirst { it.number == number }

/**
 * The channel's programmes of the day starting at dayStart (today, local time, unless given), in
 * order: each one found at the minute where the previous one ends; minutes without one are stepped over.
 */
@JvmOverloads
fun Catalog.programsFor(number: Int, dayStart: Int = today()): List<Program2> {
    val result = ArrayList<Program2>()
    var minute = dayStart
    while (minute < dayStart + 1440) {
        val program = programAt(number, minute)
        if (program == null || program.end <= minute) {
            minute++
        } else {
            result.add(program)
            minute = program.end
        }
    }
    return result
}

/** Back one step in the screen history (Back on the remote). */
fun TvSessionViewModel.navigateBack() = navigator.goBack()

/** The profile watching now, or null before one is chosen. */
fun TvSessionViewModel.currentProfile(): Profile? = activeProfile()

/**
 * The profile whose PIN was typed on its lock screen since the profile picker last showed (the picker locks the
 * profiles again).
 */
val unlockedProfile: androidx.compose.runtime.MutableState<String?> = androidx.compose.runtime.mutableStateOf(null)

/** A profile with a PIN is locked: it opens only after the PIN is typed. */
val Profile.locked: Boolean
    get() = !pin.isNullOrEmpty() && unlockedProfile.value != id

/** The login screen's configuration: the provider directory the session signs in through, or null. */
val TvSessionViewModel.loginConfig: SessionResolver?
    get() = directory

/** The provider code the directory fixes for this device, or null when the user types one. */
val SessionResolver.presetProvider: String?
    get() = fixedProviderCode

/** The provider the subscriber talks to (name and support contact). */
val TvSessionViewModel.operator: TvGuideConfig
    get() = providerBranding()

/** A title outside the subscriber's package. */
fun TvSessionViewModel.isOutsidePackage(key: String): Boolean = isVodOffPackage(key)

/** The catalog the guide screens read channels, programmes and titles from. */
val TvSessionViewModel.guide: Catalog
    get() = catalog()

fun TvSessionViewModel.guide(): Catalog = catalog()

/** The catalog has loaded its guide. */
val Catalog.hasGuide: Boolean
    get() = isLoaded()

/** The channel with this number, or null. */
fun Catalog.channelAt(number: Int): Channel? = getChannel(number)

/** The catalog entry (movie, series or episode) with this id, or null. */
fun Catalog.find(id: String): MediaInfo? = findEntry(id)

/** The channel number the screen tunes for this channel (the channel-info dialog may show another). */
fun TvSessionViewModel.channelAt(number: Int): Int = displayedChannel(number)

/** Opens the channel in the full-screen player. */
fun TvSessionViewModel.openFullScreen(number: Int) = openChannel(number)

/**
 * OK on a programme of the guide that airs now: the channel playing in the miniplayer, or one that is not Ok
 * (locked: the player asks the PIN first), opens full screen; another channel plays in the miniplayer.
 */
fun TvSessionViewModel.showInMiniPlayer(number: Int) {
    if (player.current.number == number || channelAccess(number) != app.guide.Availability.Ok) openFullScreen(number)
    else (getPlayerInstance() as? app.sync2.TvVideoController)?.playLive(number)
}

fun TvSessionViewModel.openChannel(channel: Channel) = openChannel(channel.number)

/** The adult-content lock of the session. */
val TvSessionViewModel.parentalLock: AdultControl
    get() = adultControl

/** The adult group was unlocked with the account PIN. */
fun AdultControl.isUnlocked(group: String): Boolean = unlockedGroup() == group

/* The update prompt's buttons: "yes" moves the prompt to the closing state, "go" starts the update. */
fun AuthViewModel.doUpdate() = onClosePromptButton("yes")

fun AuthViewModel.queueReconsider() = dismissClosePrompt()

fun AuthViewModel.openGuard() = onClosePromptButton("go")

/** The installed app's version as shown to the user, or null without an update manager. */
fun TvSessionViewModel.installedVersion(): String? = updater?.installedApp()?.formattedVersion

/** A channel is known by its number. */
val Channel.id: Int
    get() = number

/*
 * The player screen's view of a title's playback state: position and duration in minutes, playing
 * unless paused, the controls shown while the overlay is, the next-up prompt while its countdown runs.
 */
val VodState.playing: Boolean
    get() = !paused

val VodState.position: Double
    get() = pos

val VodState.duration: Double
    get() = durationMin

val VodState.controlsVisible: Boolean
    get() = overlay

val VodState.nextUp: Int?
    get() = countdown

val VodState.nextEpisode: String?
    get() = next

fun VodState.copy(
    playing: Boolean = !paused,
    position: Double = pos,
    controlsVisible: Boolean = overlay,
): VodState = VodState(key, durationMin, position, !playing, controlsVisible, countdown, next, idleSec)

/** A playback position (minutes) as a clock, e.g. "1:02:05". */
fun formatClock(minutes: Double): String = formatTime(minutes)

/* The catalog entries under the names the screens read. */
val MovieInfo.details: ContentDetails
    get() = movie

val SeriesInfo.details: Series
    get() = series

val ContentDetails.runtime: Int
    get() = runtimeMinutes

val ContentDetails.description: String
    get() = overview

val Series.description: String
    get() = overview

/** Episode counts by season (season 1 first). */
val Series.episodesPerSeason: List<Int>
    get() = seasons

/** A series with at least one episode. */
fun SeriesInfo.hasEpisodes(): Boolean = series.seasons.any { it > 0 }

/** An episode of a series with at least one episode (the player's episodes button). */
fun EpisodeInfo.hasEpisodes(): Boolean = SeriesInfo(series).hasEpisodes()

/** "1 temporada", "3 temporadas"; empty without seasons. */
fun SeriesInfo.seasonsLabel(): String {
    val count = series.seasons.size
    return if (count <= 0) "" else "$count " + if (count > 1) "temporadas" else "temporada"
}

/** The episode's place in its series. */
val EpisodeInfo.position: ContentInfo
    get() = episode

val ContentInfo.episode: Int
    get() = number

/** The entry's age rating, or null when it carries none. */
val MediaInfo.rating: String?
    get() = when (this) {
        is MovieInfo -> movie.rating
        is SeriesInfo -> series.rating
        else -> null
    }

/** An adult (explicit) entry. */
val MediaInfo.isExplicit: Boolean
    get() = when (this) {
        is MovieInfo -> movie.adult
        is SeriesInfo -> series.adult
        else -> false
    }

/** A series' genre line (the text its subtitle shows after the season count). */
val Series.genre: String
    get() = subtitle

/** The episode's season and number. */
val EpisodeInfo.number: ContentInfo
    get() = episode

val Series.name: String
    get() = title

/** The local minute (since the epoch) today starts at. */
fun today(): Int {
    val ms = System.currentTimeMillis()
    val now = ((ms + TimeZone.getDefault().getOffset(ms)) / 60000L).toInt()
    return now - now % 1440
}
