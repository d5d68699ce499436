package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards.FocusButton
import app.cards.JavaBoxScope
import app.channels.SearchResults
import app.focus.ScreenActions
import app.guide.Channel
import app.guide.MediaInfo
import app.keyboard.ButtonStyle
import app.keyboard.TvComposables
import app.pin.AuthViewModel
import app.playback.FailedState
import app.playback.GuideIdle
import app.playback.ObservedValue
import app.playback.ProgramMode
import app.playback.VoiceLocal
import app.screen.AppScreen
import app.sync2.VoiceInputController
import app.theme.ChannelInfo
import app.theme.HeroLocals
import app.theme.NavigationActions
import app.theme.TextStyles
import channels.ChannelCatalog
import kotlinx.coroutines.CoroutineScope

/**
 * A key of the search screen's on-screen keyboard: the voice overlay and its error close, the key edits the typed
 * query (typed holds what was typed, one entry per key or per phrase heard), and the view model's query follows it.
 */
@Suppress("UNUSED_PARAMETER")
fun type(
    app: AuthViewModel, voice: VoiceInputController?, typed: SnapshotStateList<Any?>, spoken: MutableState<Any?>,
    error: MutableState<Any?>, key: String,
) {
    spoken.value = null
    error.value = null
    when (key) {
        "del" -> if (typed.isNotEmpty()) {
            val last = typed.removeAt(typed.size - 1).toString()
            if (last.length > 1) typed.add(last.dropLast(1))
        }
        "clear" -> typed.clear()
        "space" -> typed.add(" ")
        else -> typed.add(key)
    }
    app.searchQueryState.value = typed.joinToString("")
}

/** The search route's screen: SearchScreen's body, its keyboard first focused on "a". */
@Composable
fun SearchPage(app: AuthViewModel) {
    val voice = VoiceLocal.LOCAL.a.current as VoiceInputController?
    val typed = remember { k0.r_2<Any?>().apply { if (app.searchQuery().isNotEmpty()) add(app.searchQuery()) } }
    val spoken = remember { w.a1_2<Any?>(null, androidx.compose.runtime.structuralEqualityPolicy()) }
    val error = remember { w.a1_2<Any?>(null, androidx.compose.runtime.structuralEqualityPolicy()) }
    val search = remember { ObservedValue(w.q_2.v(ChannelCatalog(app)), ValueListener { }) }
    val results = remember { w.q_2.o(TaskDispatcher(12, search, app)) }
    val query = app.searchQuery()
    // Each change of the query starts the catalog's search (PlayerSuspendAction kind 5 cancels the previous one).
    LaunchedEffect(query) {
        @Suppress("UNCHECKED_CAST")
        (PlayerSuspendAction(this, app, search, null, 5) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
    // The results show once the query has them; until then the hint (or the network error) shows.
    val page = app.pageState(ProgramMode.Search)
    val state = if (page is FailedState || (query.isNotBlank() && results.value != null)) page else GuideIdle.INSTANCE
    AppScreen(app, ScreenActions("search", "sk:a")) {
        Box(Modifier.fillMaxSize()) {
            SearchScreen(
                state, app, voice, HeroLocals.palette.a.current as ChannelInfo,
                HeroLocals.typography.a.current as NavigationActions, typed, spoken, error, results,
            ).d(JavaBoxScope(this), currentComposer as w.f0_2, 0)
        }
    }
}

/**
 * The idle search screen's part right of the keyboard: the profile's recent searches as chips (ScreenContent2 kind 3,
 * OK on one searches it again), where the results show; the skeleton while there are none.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecentSearches(app: AuthViewModel, colors: ChannelInfo) {
    val recent = app.profileState().recentSearches
    if (recent.isEmpty()) {
        TvComposables.showInfoIcon(0, currentComposer as w.f0_2)
        return
    }
    FlowRow(Modifier.padding(start = 460.dp, top = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        ScreenContent2(recent, app, colors, 3).d(object : q.j0_2, FlowRowScope by this {}, currentComposer as w.f0_2, 0)
    }
}

/**
 * The results of the search screen (kind 5, the one body): channels, programmes and titles of the results state as
 * buttons; a title opens its details and a programme its channel, each keeping the query in the recent searches.
 */
class SearchResultsBody(
    private val results: w.n2_2<*>,
    private val app: AuthViewModel,
    private val theme: TextStyles,
    private val colors: ChannelInfo,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ResultList() }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun ResultList() {
        val found = results.value as SearchResults? ?: return
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (found.channels.isEmpty() && found.programs.isEmpty() && found.titles.isEmpty()) {
                Text("Nada encontrado para \u201c" + found.query + "\u201d", color = androidx.compose.ui.graphics.Color(colors.textColor.toULong()))
            }
            for (hit in found.channels) {
                val channel = hit as? Channel ?: continue
                FocusButton("sr:ch:" + channel.number, channel.name, { app.saveSearch(); app.openChannel(channel.number) },
                    tone = ButtonStyle.Secondary)
            }
            for (hit in found.programs) {
                val program = hit as app.channels.ProgramHit
                FocusButton("sr:pr:" + program.program.id, program.program.title, TaskDispatcher(11, program, app),
                    tone = ButtonStyle.Secondary)
            }
            for (hit in found.titles) {
                val title = (hit as? MediaInfo ?: app.catalog().findEntry(hit as String)) ?: continue
                FocusButton("sr:t:" + title.key, title.title, { app.saveSearch(); app.openVodDetail(title.key, null) },
                    tone = ButtonStyle.Secondary)
            }
        }
    }
}
