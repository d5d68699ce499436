package app.ui

import app.channels.HomeSnapshotBuilder
import app.chrome.BackgroundLayer
import app.core.AppController
import app.focus.FocusRole
import app.focus.FocusableSurface
import app.focus.LocalFocusNavigator
import app.focus.ScreenActions
import app.images.rememberRemoteImage
import app.pages.rememberPageState
import app.playback.PageFailed
import app.playback.PageLoading
import app.playback.ScreenKind
import app.rows.ContentRow
import app.style.LocalAppColors
import app.style.LocalAppTheme
import app.style.LocalAppTypography
import app.theme.ImageBackgroundSpec
import app.theme.errorBorderColor
import app.theme.parseCssColor
import app.widgets.RestoreFocusWhenReady
import app.widgets.ScreenScaffold
import app.widgets.SectionTitle
import app.widgets.statusBannerOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.max

object GuideScreens {

    @Composable
    fun HomeRows(app: AppController) {
        val builder = remember(app) { HomeSnapshotBuilder() }
        // The structural policy keeps rows from recomposing when build returns a new snapshot
        // equal to the previous one.
        val snapshot = remember(app, builder) { derivedStateOf(structuralEqualityPolicy()) { builder.build(app) } }
        // The referential policy treats any new list instance as a change, even with equal
        // contents.
        val liveChannels = remember(app) { derivedStateOf(referentialEqualityPolicy()) { app.liveChannels() } }
        Column {
            val continueWatching = snapshot.value.continueWatching
            if (continueWatching.isNotEmpty()) {
                SectionTitle(
                    "Continuar assistindo",
                    if (app.isHistoryLocal()) "\u00faltimo estado salvo neste aparelho" else "sincronizado entre aparelhos",
                )
                ContentRow(
                    "cw", continueWatching.size, 400,
                    itemKey = remember(continueWatching) { { index: Int -> continueWatching[index].id } },
                ) { index -> ContinueWatchingCard(continueWatching[index], app) }
            }
            // Live channels get a section only when there are any, while favourites below always
            // show one and fall back to an empty-row hint.
            if (liveChannels.value.isNotEmpty()) {
                SectionTitle("Canais ao vivo agora")
                ChannelRow(app, "live", "r-live", "chn", liveChannels.value)
            }
            SectionTitle("Canais favoritos")
            ChannelRow(app, "fav", "r-fav", "favch", snapshot.value.favoriteChannels)
            val myList = snapshot.value.myList
            SectionTitle("Minha lista")
            // My list always renders, with a hint when empty, unlike the movie, series and family
            // rows, which are skipped when empty.
            ContentRow(
                "list", myList.size, 220,
                emptyContent = { MyListEmptyHint(app) },
                itemKey = remember(myList) { { index: Int -> myList[index].id } },
            ) { index -> PosterCard(app, myList[index]) }
            val movies = snapshot.value.movies
            if (movies.isNotEmpty()) {
                SectionTitle(if (snapshot.value.kidsMode) "Filmes para a crian\u00e7ada" else "Filmes em alta")
                ContentRow(
                    "mov", movies.size, 220,
                    itemKey = remember(movies) { { index: Int -> movies[index].id } },
                ) { index -> PosterCard(app, movies[index]) }
            }
            val series = snapshot.value.series
            if (series.isNotEmpty()) {
                SectionTitle("S\u00e9ries")
                ContentRow(
                    "ser", series.size, 220,
                    itemKey = remember(series) { { index: Int -> series[index].id } },
                ) { index -> PosterCard(app, series[index]) }
            }
            val family = snapshot.value.family
            if (family.isNotEmpty()) {
                SectionTitle("Para ver em fam\u00edlia")
                ContentRow(
                    "fam", family.size, 220,
                    itemKey = remember(family) { { index: Int -> family[index].id } },
                ) { index -> PosterCard(app, family[index]) }
            }
        }
    }

    @Composable
    fun ChannelRow(app: AppController, id: String, route: String, tag: String, channels: List<*>) {
        ContentRow(
            id, channels.size, 360,
            emptyContent = { EmptyRowHint(app, route) },
            itemKey = remember(channels) { { index: Int -> channelKey(channels[index]) } },
        ) { index -> ChannelCard(channels[index], app, tag, route) }
    }

    @Composable
    fun HomeScreen(app: AppController) {
        val profile = app.currentProfile()
        // A locked profile shows its lock screen instead of the home page.
        if (profile != null && profile.locked) {
            ProfileScreens.ProfileLockScreen(app)
            return
        }
        val navigator = LocalFocusNavigator.current
        val heroItems = remember(app) { derivedStateOf(referentialEqualityPolicy()) { app.heroItems() } }
        val heroIndex = rememberSaveable { mutableIntStateOf(0) }
        val heroTick = rememberSaveable { mutableIntStateOf(0) }
        // max(1, size) avoids a modulo by zero when there are no hero items, and getOrNull then
        // yields null. A saved index larger than the list wraps around: index 7 with 3 items shows
        // item 1.
        val hero = heroItems.value.getOrNull(heroIndex.intValue % max(1, heroItems.value.size))
        // Keyed on the item count, so the advance loop restarts only when the number of hero items
        // changes, not when the list is rebuilt at the same size.
        LaunchedEffect(heroItems.value.size) {
            navigator.advanceHero(heroItems, heroTick, heroIndex)
        }
        val pageState = rememberPageState(app, ScreenKind.Home)
        RestoreFocusWhenReady(pageState, "hero:play")
        // A failed page moves focus to the retry control, but focus restore still targets the hero
        // play button.
        val focusKey = if (pageState is PageFailed) "err:retry" else "hero:play"
        val loading = pageState == PageLoading
        val banner = statusBannerOf(app, pageState, true)
        ScreenScaffold(
            app,
            ScreenActions(
                screen = "home",
                focusKey = focusKey,
                onKey = remember(navigator, heroTick, heroIndex, heroItems) {
                    { event -> navigator.handleHeroKey(event, heroTick, heroIndex, heroItems) }
                },
                banner = banner,
                loading = loading,
            ),
            if (pageState != PageLoading) "home" else null,
        ) { HomeBody(pageState, app, hero, heroItems, heroIndex) }
    }

    @Composable
    fun BoxScope.LoginBackdrop() {
        val colors = LocalAppColors.current
        val background = LocalAppTheme.current.loginBackground
        val imageBackground = if (background is ImageBackgroundSpec) background else null
        // The provider hint shows whenever no image comes back, including when the login
        // background is not an image spec.
        val hasImage = rememberRemoteImage(1920, 1080, imageBackground?.url) != null
        BackgroundLayer { BackgroundGradient(colors) }
        if (!hasImage) {
            Text(
                "imagem de fundo do login \u00b7 definida pelo provedor",
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = (96 / 2f).dp, bottom = (40 / 2f).dp),
                color = colors.textMuted,
                style = LocalAppTypography.current.style(18, FontWeight.Normal),
            )
        }
    }

    @Composable
    fun LoginField(
        focusKey: String,
        label: String,
        value: String,
        focused: Boolean,
        error: Boolean,
        modifier: Modifier,
        description: String,
        secret: Boolean = false,
        disabled: Boolean = false,
        onClick: () -> Unit,
    ) {
        val colors = LocalAppColors.current
        val typography = LocalAppTypography.current
        // The error border wins over the focus border and also shows on a disabled field. A
        // disabled field that has focus gets no border.
        val borderColor = if (error) {
            errorBorderColor(LocalAppColors.current)
        } else if (focused && !disabled) {
            LocalAppTheme.current.focusBorder
        } else {
            Color.Transparent
        }
        // A disabled field keeps its focus but ignores clicks.
        val click = if (disabled) remember { {} } else onClick
        // The "campo ativo" suffix is added only when the field is focused and enabled. The no-op
        // handler is remembered, so the same instance is passed on each recomposition.
        FocusableSurface(
            focusKey, FocusRole.Button, modifier, colors.fieldShape, colors.fieldBackground,
            contentDescription = description + if (focused && !disabled) ", campo ativo" else "",
            onClick = click,
        ) { LoginFieldContent(borderColor, colors, label, typography, value, focused, disabled, secret) }
    }

    @Composable
    fun ReconnectingBadge(modifier: Modifier) {
        Row(
            modifier = modifier
                .height((40 / 2f).dp)
                .background(parseCssColor("rgba(0,0,0,0.7)"), LocalAppColors.current.shapes.badge())
                .padding(horizontal = (14 / 2f).dp),
            horizontalArrangement = Arrangement.spacedBy((10 / 2f).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TvSpinner(20)
            Text(
                "Reconectando o v\u00eddeo\u2026",
                color = Color.White,
                maxLines = 1,
                style = LocalAppTypography.current.style(20, FontWeight.Medium),
            )
        }
    }
}
