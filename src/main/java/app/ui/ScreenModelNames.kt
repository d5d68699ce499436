package app.ui

import app.guide.Catalog
import app.guide.Profile
import app.guide.ProfileState
import app.guide.Program2
import app.playback.TvSessionViewModel
import app.settings.GuideSettings
import java.util.TimeZone

/*
 * The view model's members under the names the screens read them by: the repository is the
 * session's catalog, the library (the current EPG state of the profile) its profile state.
 */

val TvSessionViewModel.repository: Catalog
    get() = catalog()

val TvSessionViewModel.library: ProfileState
    get() = profileState()

fun TvSessionViewModel.getCurrentEpg(): ProfileState = profileState()

fun TvSessionViewModel.getSettings(): GuideSettings = catalog().getSettings()

fun TvSessionViewModel.channelDirectory(): Catalog = catalog()

/** The guide settings of the catalog. */
fun Catalog.settings(): GuideSettings = getSettings()

/** The programme on the channel at the minute (local minutes since the epoch), or null. */
fun Catalog.currentProgram(number: Int, minutes: Int): Program2? = programAt(number, minutes)

/** Position of the channel with this number in the lineup, or -1. */
fun Catalog.indexOfChannel(number: Int): Int = channels().indexOfFirst { it.number == number }

/**
 * The channel's programmes of today (local time), in order: each one found at the minute where
 * the previous one ends; minutes without a programme are stepped over.
 */
fun Catalog.programsFor(number: Int): List<Program2> {
    val ms = System.currentTimeMillis()
    val now = ((ms + TimeZone.getDefault().getOffset(ms)) / 60000L).toInt()
    val dayStart = now - now % 1440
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

/** A profile with a PIN is locked: it opens only after the PIN is typed. */
val Profile.locked: Boolean
    get() = !pin.isNullOrEmpty()
