package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.animation.ItemKind
import app.animation.focusItem
import app.channels.HomeSnapshot
import app.guide.Channel
import app.guide.ChannelRef
import app.guide.ContentDetails
import app.guide.ContentRef
import app.guide.ContentSelection
import app.guide.MediaInfo
import app.guide.MovieInfo
import app.guide.Series
import app.guide.SeriesInfo
import app.guide.WatchProgress
import app.pin.AuthViewModel
import app.playback.CatalogType
import app.playback.FailedState
import app.playback.GuidePageState
import app.playback.PageLoading
import app.playback.ProgramMode
import app.playback.TvSessionViewModel
import app.channels.ProviderRegistry
import app.player.rememberArtwork
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.ScreenColors
import app.theme.ScreenTypography
import app.widgets.ChannelLogo
import app.widgets.HeroButton

/*
 * The home screen's names (HomeRows, ChannelRow, HomeScreen, LoginField in GuideScreens): the typed rows of
 * HomeSnapshot, the live and hero lists of the view model, and the home page's body, cards and login field.
 * Sizes are in the design's half-dp units.
 */

// ---- the snapshot's rows, typed (HomeSnapshotBuilder's constructor comment says what each raw list holds)

/** A title with saved progress short of the end: its id ("cw:" + id is its card) and the progress. */
class ResumeEntry(val id: String, val progress: WatchProgress)

/** The continue-watching row: the builder's progress entries (id to WatchProgress) that passed the filter. */
val HomeSnapshot.continueWatching: List<ResumeEntry>
    get() = recentItems.map { val entry = it as q7.f_2; ResumeEntry(entry.k as String, entry.l as WatchProgress) }

/** The favourite channels row: the visible favourite channels, in the profile's order. */
val HomeSnapshot.favoriteChannels: List<Channel>
    get() = favoriteItems.filterIsInstance<Channel>()

/** The movies row: the catalog's movies whose ids passed the filter (programItems), in catalog order. */
val HomeSnapshot.movies: List<ContentDetails>
    get() {
        val ids = HashSet(programItems)
        return catalogMovies.filterIsInstance<ContentDetails>().filter { it.id in ids }
    }

/** The series row: the catalog's series whose ids passed the filter (titleItems), in catalog order. */
val HomeSnapshot.series: List<Series>
    get() {
        val ids = HashSet(titleItems)
        return catalogSeries.filterIsInstance<Series>().filter { it.id in ids }
    }

/** My List: the saved ids (channelItems) that passed the filter, resolved in the catalog, in the list's order. */
val HomeSnapshot.myList: List<MediaInfo>
    get() = titlesOf(channelItems)

/** The family row: the kids titles (progress holds their ids; empty on a kids profile), movies then series. */
val HomeSnapshot.family: List<MediaInfo>
    get() = titlesOf(progress as List<*>)

/** The snapshot was built for a kids profile. */
val HomeSnapshot.kidsMode: Boolean
    get() = restricted

private fun HomeSnapshot.titlesOf(ids: List<*>): List<MediaInfo> {
    val byId = HashMap<String, MediaInfo>()
    for (movie in catalogMovies.filterIsInstance<ContentDetails>()) byId[movie.id] = MovieInfo(movie)
    for (show in catalogSeries.filterIsInstance<Series>()) byId.putIfAbsent(show.id, SeriesInfo(show))
    return ids.mapNotNull { byId[it as String] }
}

/** The id of a movie's or series' catalog row (the id the rows, My List and progress use); else its key. */
val MediaInfo.id: String
    get() = when (this) {
        is MovieInfo -> movie.id
        is SeriesInfo -> series.id
        else -> key
    }

// ---- the view model's home lists

/** The channels on the air now that the profile may watch (the zapping lineup). */
fun TvSessionViewModel.liveChannels(): List<Channel> = zappingChannels()

/**
 * The hero carousel: the channel live TV starts on (the profile's start channel chosen in the settings,
 * "Canal 2 · ...", else the one last watched) when it can be previewed, then the catalog's movies and
 * series with a backdrop that pass the profile's filter.
 */
fun TvSessionViewModel.heroItems(): List<ContentRef> {
    val items = ArrayList<ContentRef>()
    val last = selectedProfileId()?.let { account().getProfile(it).prefs.startChannel.removePrefix("Canal ").substringBefore(' ').toIntOrNull() }
        ?: profileState().lastChannel
    if (last != null && canPreview(last)) items.add(ChannelRef(last))
    for (type in listOf(CatalogType.Movies, CatalogType.Series)) {
        for (info in ProviderRegistry.entriesFor(this, type)) {
            val backdrop = (info as? MovieInfo)?.movie?.backdropUrl ?: (info as? SeriesInfo)?.series?.backdropUrl
            if (!backdrop.isNullOrEmpty()) items.add(ContentSelection(info.id))
        }
    }
    return items
}

/** The focus key of a home channel card's item: the channel's live key ("live:" + number). */
fun channelKey(item: Any?): String = app.util.channelKey(item as? Channel) ?: item.toString()

// ---- the home page

/**
 * The home page under the screen frame: while loading or failed nothing (the frame shows a failed page's status
 * banner); else the hero banner of the selected item (with its row indicators) over the home rows.
 */
@Composable
fun HomeBody(
    pageState: GuidePageState,
    app: AuthViewModel,
    hero: ContentRef?,
    heroItems: State<List<ContentRef>>,
    heroIndex: MutableIntState,
) {
    if (pageState == PageLoading || pageState is FailedState) return
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (hero != null) {
            val count = heroItems.value.size
            HeroBanner(app, hero, count, heroIndex.intValue % maxOf(1, count)) { action -> onHeroAction(app, hero, action) }
        }
        HomeRows(app)
    }
}

/** Play watches the channel live or plays (continues) the title; Info opens its info; the list toggle saves it. */
private fun onHeroAction(app: AuthViewModel, hero: ContentRef, action: HeroAction) {
    when (hero) {
        is ChannelRef -> when (action) {
            HeroAction.Play -> app.openChannel(hero.number)
            HeroAction.Info -> app.showChannelInfo(hero.number)
            HeroAction.ToggleList -> Unit
        }
        is ContentSelection -> when (action) {
            HeroAction.Play -> app.openVod(hero.id)
            HeroAction.Info -> app.openVodDetail(hero.id, null)
            HeroAction.ToggleList -> app.toggleMyList(hero.id)
        }
    }
}

/**
 * A continue-watching card under "cw:" + id: the title's banner (or image) at 300 by 150 with the progress bar
 * at its foot once it loads, else the title with the bar; OK continues the title. A title no longer in the
 * catalog: no card.
 */
@Composable
fun ContinueWatchingCard(item: ResumeEntry, app: AuthViewModel) {
    val media = app.catalog().findEntry(item.id) ?: return
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val url = media.thumbnailUrl ?: media.imageUrl
    val image = rememberArtwork(300, 150, url)
    val fraction = item.progress.fraction.toFloat()
    focusItem(
        "cw:" + item.id, ItemKind.Card, Modifier.fillMaxWidth().height((225 / 2f).dp), colors.palette.shapes,
        colors.palette.colors.surface, testTag = "cw:" + item.id, label = media.title,
        onClick = { app.openVod(item.id) },
    ) {
        if (image != null) {
            Image(image, media.title, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        } else {
            Text(
                media.title,
                Modifier.padding(horizontal = (18 / 2f).dp, vertical = (16 / 2f).dp),
                color = colors.text,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = typography.style(24, FontWeight.SemiBold),
            )
        }
        progressBar(fraction, 0L, Modifier.align(Alignment.BottomStart).fillMaxWidth())
    }
}

/**
 * A home channel card under tag + ":" + number in the row's group route: the channel's logo, name and number
 * with the programme on now; OK watches the channel live. Anything but a channel: no card.
 */
@Composable
fun ChannelCard(item: Any?, app: AuthViewModel, tag: String, route: String) {
    val channel = item as? Channel ?: return
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val now = app.catalog().getProgramme(channel.number, app.clock().minutes())
    focusItem(
        tag + ":" + channel.number, ItemKind.Card, Modifier.fillMaxWidth().height((200 / 2f).dp),
        colors.palette.shapes, colors.palette.colors.surface, group = route, testTag = tag + ":" + channel.number,
        label = channel.name, onClick = { app.openChannel(channel.number) },
    ) {
        Column(
            Modifier.padding((18 / 2f).dp),
            verticalArrangement = Arrangement.spacedBy((8 / 2f).dp),
        ) {
            ChannelLogo(channel.logo, channel.name, channel.number, 48, typography.style(22, FontWeight.Bold), true)
            Text(
                channel.number.toString() + " \u00b7 " + channel.name,
                color = colors.text,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = typography.style(22, FontWeight.SemiBold),
            )
            if (now != null) {
                Text(
                    now.title,
                    color = colors.textMuted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = typography.style(20, FontWeight.Normal),
                )
            }
        }
    }
}

// ---- the login field

/**
 * The inside of a login field: its border (borderColor: error, focus or none), the small label over the value;
 * a disabled field's texts are muted; a secret field's value (already masked by the caller) is spaced out.
 */
@Composable
fun BoxScope.LoginFieldContent(
    borderColor: Color,
    colors: ScreenColors,
    label: String,
    typography: ScreenTypography,
    value: String,
    focused: Boolean,
    disabled: Boolean,
    secret: Boolean,
) {
    Box(Modifier.matchParentSize().border((3 / 2f).dp, borderColor, colors.fieldShape))
    Column(
        Modifier.fillMaxWidth().padding(horizontal = (24 / 2f).dp, vertical = (14 / 2f).dp),
        verticalArrangement = Arrangement.spacedBy((4 / 2f).dp),
    ) {
        Text(
            label,
            color = if (focused && !disabled) colors.text else colors.textMuted,
            maxLines = 1,
            style = typography.style(20, FontWeight.Medium),
        )
        val valueStyle = typography.style(30, FontWeight.SemiBold)
        Text(
            value,
            color = if (disabled) colors.textMuted else colors.text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = if (secret) valueStyle.copy(letterSpacing = valueStyle.fontSize * 0.2f) else valueStyle,
        )
    }
}
