package app.ui

import app.guide.ContentDetails
import app.guide.MediaInfo
import app.guide.MovieInfo
import app.guide.Series
import app.guide.SeriesInfo
import app.media.Artwork
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size as sizeDp
import app.guide.AccountStore
import app.guide.Profile
import app.pin.AuthViewModel
import app.pin.ClosingState
import app.pin.PromptState
import app.playback.ObservedValue
import app.playback.Route
import app.playback.SplashRoute
import app.playback.TvSessionViewModel
import app.theme.HeroLocals
import app.theme.NavigationActions
import app.theme.ScreenColors
import app.theme.ScreenTypography
import app.theme.ThemeShapes
import app.update.HttpFetch
import app.update.UpdateApp
import kotlinx.coroutines.flow.first

/*
 * ProfileCard's summary slots (ProgramText.formatTitleSummary takes a year, a runtime and a season
 * count): a movie's "season" is its year and its "episode" its runtime in minutes (null when
 * unknown); a series' "episodes" are its seasons.
 */
val ContentDetails.season: Int
    get() = year

val ContentDetails.episode: Int?
    get() = if (runtimeMinutes > 0) runtimeMinutes else null

/** The series' year, null when unknown. */
val Series.season: Int?
    get() = if (year > 0) year else null

val Series.episodes: List<Int>
    get() = seasons

/** The card's info line from a year and a runtime, e.g. "2019 · 2h05"; null when neither is known. */
fun formatEpisode(year: Int, runtimeMinutes: Int?): String? {
    val runtime = runtimeMinutes?.takeIf { it > 0 }?.let {
        val hours = it / 60
        val minutes = it % 60
        if (hours > 0) "${hours}h" + (if (minutes > 0) "%02d".format(minutes) else "") else "$minutes min"
    }
    val parts = listOfNotNull(if (year > 0) year.toString() else null, runtime)
    return if (parts.isEmpty()) null else parts.joinToString(" \u00b7 ")
}

/** The entry's poster and backdrop, as the details screen shows them (empty when none). */
val MediaInfo.artwork: Artwork
    get() = when (this) {
        is SeriesInfo -> Artwork(series.posterUrl, series.backdropUrl)
        is MovieInfo -> Artwork(movie.posterUrl, movie.backdropUrl)
        else -> Artwork("", "")
    }

/* The profiles screen: the account's profiles, the last one used, and whether they are still to come. */
val TvSessionViewModel.auth: AccountStore
    get() = account()

val AccountStore.list: List<Profile>
    get() = profiles()

/** The profile the account was last used with (the account's selected profile), or null. */
val AccountStore.lastProfileId: String?
    get() = getProfileId()

/**
 * The provider keeps this account's profiles, so an empty list means they have not arrived yet: the screen
 * shows only the loading placeholder.
 */
val AccountStore.isCompact: Boolean
    get() = isCloud()

/**
 * Back on the profiles screen (either of its routes): manage mode ends first; otherwise the navigator goes
 * back, to the start screen when nothing is behind.
 */
@Suppress("UNUSED_PARAMETER")
fun TvSessionViewModel.onBack(route: Route, manageMode: MutableState<Boolean>) {
    if (manageMode.value) {
        manageMode.value = false
    } else {
        navigator.goBack()
    }
}

/**
 * The profiles screen's body (ProfilesScreenFrame): title, the row of profile tiles with the add tile, and the
 * manage button. Manage mode is one flag: the frame's title reads it as the ObservedValue's value, its button
 * flips editMode, and Back clears manageMode; each change is copied to the others.
 */
@Composable
fun ProfilesGrid(
    typography: ScreenTypography,
    profiles: List<Profile>,
    canAdd: Boolean,
    compact: Boolean,
    manageMode: MutableState<Boolean>,
    app: AuthViewModel,
    colors: ScreenColors,
) {
    val editing = remember(manageMode) {
        ObservedValue(w.q_2.v(manageMode.value), ValueListener { manageMode.value = it as Boolean })
    }
    val editMode = editing.editMode.value as Boolean
    LaunchedEffect(editing, editMode) {
        if (editing.value != editMode) editing.value = editMode
    }
    LaunchedEffect(editing, manageMode.value) {
        editing.editMode.value = manageMode.value
        editing.state.value = manageMode.value
    }
    // Back at the picker, a profile with a PIN asks for it again.
    LaunchedEffect(Unit) { unlockedProfile.value = null }
    val actions = HeroLocals.typography.a.current as NavigationActions
    Box(Modifier.fillMaxSize()) {
        ProfilesScreenFrame(actions, profiles, canAdd, compact, editing, app, colors.palette)
            .d(q.q_2.a, currentComposer, 0)
    }
}

/* The program row's thumbnail is filled in the palette's card shape while its image loads. */
val ScreenColors.thumbnail: ThemeShapes
    get() = palette.shapes

fun ThemeShapes.fill(): t0.k0_2 = card()

/*
 * The splash: it stays while the session is signing in, then the start screen (sign-in, profile choice or
 * home: the navigator's empty-stack route) opens; OK on the splash opens it at once.
 */
suspend fun AuthViewModel.runStartup() {
    snapshotFlow { isSigningIn() }.first { !it }
    concludesStartup()
}

fun AuthViewModel.concludesStartup() {
    if (navigator.getCurrent().route is SplashRoute) {
        navigator.goBack()
    }
}

/* The update prompt: the version on offer (as the installed one is shown) and its changelog lines. */
fun PromptState.app(): UpdateApp = app

fun ClosingState.app(): UpdateApp = app

val UpdateApp.info: String
    get() = HttpFetch.formatVersion(versionCode, version)

val UpdateApp.items: List<*>
    get() = changelog

/** The entry's wide backdrop image, or null. */
val MediaInfo.backdropUrl: String?
    get() = when (this) {
        is SeriesInfo -> series.backdropUrl
        is MovieInfo -> movie.backdropUrl
        else -> null
    }

/** A size given in dp as plain numbers (the screens' halves, e.g. 44f / 2f). */
fun Modifier.size(width: Float, height: Float): Modifier =
    sizeDp(width.dp, height.dp)
