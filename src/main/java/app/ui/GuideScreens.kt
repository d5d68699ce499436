/*
 * Compose screens and building blocks for a TV app: a login form driven by an on-screen keyboard,
 * profile tiles and the profile list, guide rows for programmes and recordings, the
 * video-on-demand player route with its controls and dialogs, catalog and details pages, the
 * channel guide grid, the home hero and rows, a miniplayer and a next-episode panel. Most
 * composables take the app view model, read data through its methods and report user actions back
 * to it through callbacks. Screen state lives in remembered MutableState objects that the
 * composables pass to plain helper functions such as onLoginKey, saveProgress, reopen and
 * showControls, so keys, clicks and effects all change the same values. Lengths are written in
 * design units halved into dp, and guide layouts place one minute at 10 units after a 300-unit
 * channel column. The file annotations make these top-level functions part of a JVM multifile
 * facade class named GuideScreens.
 */
@file:JvmName("GuideScreens")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp
import app.cards.FocusButton
import app.components.KeyGrid
import app.focus.FocusController
import app.focus.LocalFocusController
import app.keyboard.KeyboardLayout
import app.pin.AuthViewModel as AppState
import app.keyboard.ButtonStyle
import app.keyboard.KeyKind as KeyMode
import java.util.Locale
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.text.style.TextOverflow
import app.guide.MovieInfo
import app.guide.SeriesInfo
import app.pin.AuthViewModel as AppModel
import app.model.Tag
import app.model.icon
import app.model.label
import app.playback.Route
import app.state.rememberSavedFlag
import app.animation.ItemKind as CardStyle
import app.ui.cards.PosterCard
import app.focus.ScreenActions as ScreenSpec
import app.ui.common.LoadingContainer
import app.ui.icons.Glyph
import app.ui.screen.ProfileSummarySection
import app.screen.AppCoreContent as ProfilesManageContent
import app.ui.text.AppText
import channel.text.ProgramText
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import app.access.accessOf
import app.access.lockStateOf
import app.access.resolveAccess
import app.components.FocusRow
import app.components.ProgramImage
import app.components.programImageUrl
import app.guide.Availability as ChannelAccess
import app.guide.Program
import app.guide.Recording
import app.guide.Series
import app.palette.Category
import app.theme.LiveRed
import app.recordings.actionHint
import app.recordings.canRestart
import app.recordings.displayTitle
import app.recordings.isLiveNow
import channel.text.BroadcastState
import app.access.AccessStatus as LockState
import app.series.buildEpisodeList
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.LocalColors
import app.theme.LocalTypography
import app.theme.reservedHeight
import app.theme.withTextShadow
import app.pin.AuthViewModel
import app.widgets.CategoryIcon
import app.widgets.LockBadge
import app.widgets.StatusChip
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Layout
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.key.KeyEvent
import app.sync2.TvVideoController
import app.channels.VodState
import app.channels.failureAction
import app.channels.failureTitle
import app.contact.contactHint
import app.episodes.withEpisode
import app.focus.LocalFocusRegistry
import app.focus.ScreenConfig
import app.format.formatTime
import app.guide.EpisodeInfo
import app.meta.runtimeOf
import app.playback.NetworkState
import app.playback.PlaybackFailureReason
import app.playback.PlayerSession
import app.playback.PlayerStatus
import app.playback.VodRoute
import app.playback.VodSource
import app.playback.persistProgress
import app.screen.AppScreen
import app.ui.dialog.MessageDialog
import app.ui.dialog.defaultErrorDialog
import app.ui.dialog.rememberDebounced
import app.util.isStalled
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.structuralEqualityPolicy
import app.catalog.CatalogPage
import app.channels.DetailsPlay
import app.catalog.FlowMapper
import app.focus.LocalFocusEngine
import app.guide.Channel
import app.guide.Program2
import app.media.Artwork
import app.playback.CatalogRoute
import app.playback.CatalogType
import app.playback.DetailsRoute
import app.playback.FailedState
import app.nav.Initial
import app.playback.ProgramMode
import app.rows.HeroRowUi
import app.model.GuideSection
import app.screen.AppCoreContent
import app.screen.FocusWhenReady
import app.screen.focusRestoreAction
import app.screen.loadRetryAction
import app.state.rememberLoadState
import app.state.rememberSaved
import app.theme.LocalThemeColors
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.zIndex
import app.animation.AnimatedFloat
import app.animation.GuideViews as GuideKeys
import app.animation.GuideLayout
import app.animation.GuideMetrics
import app.playback.GuideClock as PlaybackState
import app.theme.LocalInfo
import app.theme.LocalResources
import app.theme.Navigation
import app.theme.tabularDigits
import app.widgets.AppIcon
import app.widgets.GuideCardUi
import app.widgets.expandFocusedTimelineSlot
import app.nav.LocalNavState
import app.state.rememberSelection
import app.theme.ScaledCorner
import app.theme.LocalAppStyle
import app.util.RecordingThumbnail
import app.util.RecordingStatusLine as RecordingsStatus
import app.util.RestoreListFocus
import app.util.recordingKey
import app.util.recordingsOf
import app.util.rememberRecordingsState
import app.widgets.FocusScrollList
import app.widgets.ScrollSpec
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.style.TextAlign
import app.access.AccessStatus
import app.access.accessStatusOf
import app.access.lockAvailability
import app.guide.Availability
import app.guide.GuideGridLayout
import app.guide.channelMeta
import app.guide.guideAvailable
import app.guide.state.GuideLoadState
import app.access.resolveAccess as channelAvailability
import app.guide.state.lastWatchedChannel
import app.guide.state.rememberGuideState
import app.guide.state.rememberPicker
import app.settings.GuideKind as StartScreen
import app.widgets.ChannelLogo
import app.ui.components.LocalNumberColumnSize
import app.ui.components.ProgramCell
import app.ui.components.ProgramCellScroll
import app.ui.components.numberColumnWidth
import app.ui.nav.GuideScrollState
import app.focus.ScreenActions as ScreenHeader
import app.screen.AppScreen as GuideScaffold
import app.ui.screen.ReportScreenStatus
import app.screen.focusRestoreAction as focusAwareBackAction
import app.theme.tabularNumbers
import kotlin.math.max
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.layout.ContentScale
import app.components.ArtReveal
import app.keyboard.ButtonStyle as ButtonVariant
import app.components.LivePreviewSurface
import app.design.AgeRating
import app.guide.ChannelRef
import app.guide.ContentRef
import app.guide.ContentSelection
import app.guide.newProgram as Program
import app.playback.TvSessionViewModel
import app.player.LocalPreviewHost
import app.player.rememberArtwork
import app.theme.LocalAccent
import app.theme.LocalPalette
import app.theme.LocalTypeScale
import app.theme.PlaceholderStyle
import app.theme.fixedLineHeight
import app.theme.placeholderSurface
import app.widgets.HeroButton
import app.widgets.RatingBadge
import app.widgets.rememberArtReveal
import app.channels.HomeSnapshotBuilder
import app.chrome.BackgroundLayer
import app.pin.AuthViewModel as AppController
import app.focus.FocusRole
import app.focus.FocusableSurface
import app.focus.LocalFocusNavigator
import app.focus.ScreenActions
import app.player.rememberArtwork as rememberRemoteImage
import app.state.rememberLoadState as rememberPageState
import app.playback.PageFailed
import app.playback.PageLoading
import app.playback.ProgramMode as ScreenKind
import app.rows.ContentRow
import app.theme.LocalAppTheme
import app.theme.ImageBackgroundSpec
import app.theme.errorBorderColor
import app.theme.parseCssColor
import app.screen.FocusWhenReady as RestoreFocusWhenReady
import app.screen.AppScreen as ScreenScaffold
import app.widgets.SectionTitle
import app.widgets.statusBannerOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.foundation.border
import androidx.compose.ui.draw.clip
import app.guide.ContentDetails
import app.status.ItemStatus as ItemKind
import app.playback.LiveChannel
import app.playback.GuideClock as PlaybackClock
import app.guide.ui.GuideComposables
import app.guide.GuideUtils
import app.channels.rememberChannelValidation
import app.playback.PlayerState
import app.keyboard.ButtonStyle as ButtonTone
import app.theme.parseCssColor as cssColor
import app.theme.parseCssColor as parseColor
import app.guide.MediaInfo
import app.ui.ScrubAction as ScrubState
import app.pin.PromptState
import app.pin.ClosingState
import app.channels.GuideUtils.isChannelAvailable
import app.animation.ItemKind as Kind
import app.animation.ItemKind as SurfaceKind
import app.theme.placeholderSurface as diagonalStripes
import app.theme.PlaceholderStyle as DefaultStripeAngle
import app.theme.placeholderSurface as gradientFill
import app.theme.PlaceholderStyle as DefaultGradientStyle
import app.theme.LocalAppTypography as LocalFonts
import app.theme.LocalAppTheme as LocalTheme
import app.focus.LocalFocusEngine as LocalGuideFocus
import app.ui.PlaceholderScreen as EpisodeDetailsRoute
import app.ui.PlaceholderScreen
import app.widgets.ScrollSpec as ScrollBehavior

/**
 * Builds the login form: an optional provider row, the user and password fields, the on-screen key
 * grid and the submit button. Several saveable states come from initializer objects whose results
 * are cast to MutableState<String>, which is why unchecked casts are suppressed. The hardware key
 * handler, the side effect and the on-screen keys all receive the same state objects, so whichever
 * path handles a key, the fields, focus, shift and error marker stay consistent.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoginPanel(app: AppState, onLeave: () -> Any?, modifier: Modifier, keys: RemoteKeys) {
    // A null login config hides the provider row and makes providerLocked false, so only the user
    // and password fields are offered.
    val config = app.loginConfig
    val focusController = LocalFocusController.current
    // The provider row is only shown when a login config exists and the provider is not fixed.
    val showProvider = config != null && !app.hasFixedProvider()
    // The provider is locked when a config exists and either the app reports a locked provider or
    // the config carries a preset one; a locked provider field shows ", travado" in its
    // description and ignores typing.
    val providerLocked = config != null && (app.getLockedProvider() != null || config.presetProvider != null)

    // Saved across recreation; the initial value comes from AppLambda(app, 15) and is remembered
    // per app, so a different app object yields a fresh initializer.
    val provider = rememberSaveable(init = remember(app) { AppLambda(app, 15) }) as MutableState<String>
    val providerEdited = rememberSaveable { mutableStateOf(false) }
    val user = rememberSaveable(init = remember(app) { AppLambda(app, 17) }) as MutableState<String>
    // The password uses plain remember, unlike provider and user, so it is not restored by
    // rememberSaveable after activity recreation and starts empty again.
    val password = remember { mutableStateOf("") }
    // Holds the name of the active field ("provider", "user" or "pass"); the initializer is keyed
    // on showProvider and the provider state, and every handler compares against these three
    // strings.
    val focus = rememberSaveable(init = remember(showProvider, provider) { FocusInit(showProvider, provider, 0) })
            as MutableState<String>
    val userEdited = rememberSaveable { mutableStateOf(false) }
    // Like the password, this flag is not saveable, while userEdited survives recreation.
    val passEdited = remember { mutableStateOf(false) }
    // Shift and keyboard mode start off and in letter mode on every new composition of the panel.
    val shift = remember { mutableStateOf(false) }
    val keyMode = remember { mutableStateOf(KeyMode.Abc) }
    val layout = app.getSettings().getKeyboardLayout()
    // True only when there is neither an account nor a login config; onLoginKey then appends a
    // bullet to the password instead of the typed key's label.
    val noAccount = app.getAccount() == null && config == null
    // Name of the field currently marked as invalid, or null.
    val errorField = remember { mutableStateOf<String?>(null) }

    // Recreated whenever one of the listed keys changes. Shift, keyMode, errorField, passEdited
    // and password are not keys, but they are state objects remembered once for the panel's
    // lifetime, so the handler still reads their current values.
    val keyHandler = remember(
        app, noAccount, focusController, focus, providerLocked, provider, providerEdited, userEdited, layout, user,
    ) {
        LoginKeyHandler(
            app, noAccount, layout, focusController, providerLocked, shift, keyMode, focus, provider,
            providerEdited, errorField, passEdited, userEdited, password, user,
        )
    }
    // Attached to the whole column below, so hardware key events reach the handler while focus is
    // anywhere inside the form.
    val keyModifier = Modifier.onKeyEvent(keyHandler)

    // The dispose handler object is remembered per keys value, so the effect is torn down and set
    // up again only when a different RemoteKeys instance arrives.
    DisposableEffect(keys, remember(keys) { KeysDisposable(keys, 1) })
    // SideEffect runs after every successful composition; remembering the callback keeps one
    // LoginSideEffect instance per set of keys instead of allocating a new one each time.
    SideEffect(
        remember(
            keys, focus, providerEdited, provider, focusController, providerLocked, userEdited, noAccount, layout,
            user, onLeave,
        ) {
            LoginSideEffect(
                keys, onLeave, focus, providerEdited, provider, focusController, providerLocked, noAccount, layout,
                shift, keyMode, errorField, passEdited, userEdited, password, user,
            )
        },
    )

    Column(
        modifier = modifier.then(keyModifier).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        LoginTitle("Entre com usu\u00e1rio e senha")

        if (showProvider) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Builds the spoken description: empty gives "Provedor, vazio"; "abc" locked gives
                // "Provedor: ABC, travado". Locale.ROOT keeps the upper-casing independent of the
                // device language.
                val providerDescription = if (provider.value.isEmpty()) {
                    ", vazio"
                } else {
                    ": " + provider.value.uppercase(Locale.ROOT) + (if (providerLocked) ", travado" else "")
                }
                // The field fills the row's spare width; passing disabled when the provider is
                // locked makes LoginField swap its click for a no-op while keeping it focusable.
                LoginField(
                    "login:provider",
                    "Provedor",
                    provider.value,
                    focus.value == "provider",
                    errorField.value == "provider",
                    Modifier.weight(1f, true),
                    "Provedor" + providerDescription,
                    disabled = providerLocked,
                    onClick = remember(focus, focusController) { FieldClick(focusController, focus, keyMode, 0) },
                )
                // Offered only when the provider is locked but not fixed by the app; clicking runs
                // AppLambda(app, 16).
                if (providerLocked && !app.hasFixedProvider()) {
                    FocusButton(
                        "login:switch",
                        "Trocar provedor",
                        remember(app) { AppLambda(app, 16) },
                        tone = ButtonStyle.Secondary,
                        labelSize = 26,
                        labelWeight = z1.s_2.q,
                        padStart = 0, padEnd = 0,
                        size = 40,
                    )
                }
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The description reads the typed user name back, or says the field is empty.
            LoginField(
                "login:user",
                "Usu\u00e1rio",
                user.value,
                focus.value == "user",
                errorField.value == "user",
                Modifier.weight(1f),
                "Usu\u00e1rio" + (if (user.value.isNotEmpty()) ": " + user.value else ", vazio"),
                onClick = remember(focus, focusController) { FieldClick(focusController, focus, keyMode, 1) },
            )
            // The password is shown as one bullet per character and described only by its length,
            // for example "Senha, 6 caracteres", so its characters are never drawn or spoken.
            LoginField(
                "login:pass",
                "Senha",
                "\u2022".repeat(password.value.length),
                focus.value == "pass",
                errorField.value == "pass",
                Modifier.weight(1f),
                "Senha" + (if (password.value.isEmpty()) ", vazia" else ", " + password.value.length + " caracteres"),
                secret = true,
                onClick = remember(focus, focusController) { FieldClick(focusController, focus, keyMode, 2) },
            )
        }

        // Keying on the mode throws away the grid's composition state when switching between
        // letters and symbols, so remembered state of the old grid does not carry into the new
        // one.
        key(keyMode.value) {
            // Rebuilt on each recomposition from layout, mode and shift, so toggling shift changes
            // the key labels straight away.
            val keyList = buildKeys(layout, keyMode.value, shift.value)
            // The remembered lambda reads shift, keyMode, password and errorField through their
            // state objects, so it stays correct even though those objects are not listed as keys.
            val onKey = remember(
                focusController, focus, providerLocked, provider, providerEdited, userEdited, noAccount, layout, user,
            ) {
                { key: String ->
                    onLoginKey(
                        focusController, providerLocked, noAccount, layout, shift, keyMode, focus, provider,
                        providerEdited, errorField, passEdited, userEdited, password, user, key,
                    )
                }
            }
            // Keys get the "key" prefix; onLoginKey moves focus to "key:abc" and "key:sym" when
            // the mode changes.
            KeyGrid("key", keyList, onKey)
        }

        // The label switches to the in-progress text while the app reports a sign-in running.
        val submitText = if (app.isSigningIn()) "Entrando\u2026" else "Entrar"
        // LoginSubmit receives the state objects rather than their values, so it reads the current
        // user, password and provider when pressed and can set errorField.
        FocusButton(
            "login:go",
            submitText,
            remember(user, app, provider) { LoginSubmit(app, user, password, errorField, provider) },
            labelSize = 28, labelWeight = null,
            size = 72,
        )
    }
}

// Applies a pressed on-screen key to the focused login field.
fun onLoginKey(
    focusController: FocusController,
    providerLocked: Boolean,
    noAccount: Boolean,
    layout: KeyboardLayout,
    shift: MutableState<Boolean>,
    keyMode: MutableState<KeyMode>,
    focus: MutableState<String>,
    provider: MutableState<String>,
    providerEdited: MutableState<Boolean>,
    errorField: MutableState<String?>,
    passEdited: MutableState<Boolean>,
    userEdited: MutableState<Boolean>,
    password: MutableState<String>,
    user: MutableState<String>,
    key: String,
) {
    // The mode keys are handled before looking at the focused field and return without touching
    // any text.
    when (key) {
        "shift" -> {
            // Shift flips on each press; nothing here clears it after a letter, so it stays in
            // effect until pressed again.
            shift.value = !shift.value
            return
        }
        "sym" -> {
            // After switching to symbols, focus is requested on "key:abc"; the "abc" branch
            // mirrors this by requesting "key:sym".
            keyMode.value = KeyMode.Sym
            focusController.requestFocus("key:abc")
            return
        }
        "abc" -> {
            keyMode.value = KeyMode.Abc
            focusController.requestFocus("key:sym")
            return
        }
    }
    // Typing into the provider does nothing while it is locked; editProvider returns the new text,
    // and the state and edited flag change only if that text differs.
    if (focus.value == "provider") {
        if (!providerLocked) {
            val edited = editProvider(provider.value, key)
            if (edited != provider.value) {
                provider.value = edited
                providerEdited.value = true
                // An error marker is cleared only when it belongs to the focused field, so an
                // error on another field survives typing here.
                if (errorField.value == focus.value) {
                    errorField.value = null
                    return
                }
            }
        }
    } else {
        // Marks which of the two remaining fields was edited; any field other than "pass" is
        // treated as the user field.
        if (focus.value == "pass") {
            passEdited.value = true
        } else {
            userEdited.value = true
        }
        if (focus.value == "pass") {
            // Special keys: "com" appends ".com.br" (so "ana" becomes "ana.com.br"), "del" drops
            // the last character and leaves an empty value empty, "clear" empties it, "space" adds
            // one space; any other key appends its label for the current layout and shift.
            password.value = when (key) {
                "com" -> password.value + ".com.br"
                "del" -> password.value.dropLast(1)
                "clear" -> ""
                "space" -> password.value + " "
                else -> password.value + (if (noAccount) "\u2022" else keyLabel(key, layout, shift.value))
            }
        } else {
            // Same key rules as the password, except that the label is always appended, whatever
            // noAccount says.
            user.value = when (key) {
                "com" -> user.value + ".com.br"
                "del" -> user.value.dropLast(1)
                "clear" -> ""
                "space" -> user.value + " "
                else -> user.value + keyLabel(key, layout, shift.value)
            }
        }
        // Typing into the field that was marked invalid removes the mark.
        if (errorField.value == focus.value) {
            errorField.value = null
        }
    }
}

/**
 * Shows one catalog entry as a summary section. If the id is not in the catalog nothing is drawn.
 * The info line for a movie with episode details prefers formatEpisode(season, episode) and falls
 * back to the entry subtitle when that returns null; other entries use the subtitle. The spoken
 * summary takes the season from the details, then the series info, then 0, and the episode count
 * from the series. Clicking opens the detail page for the id, and the semantics id is
 * "<semantics>:<profileId>".
 */
@Composable
fun ProfileCard(
    app: AppModel,
    profileId: String,
    prefix: String,
    semantics: String,
) {
    val media = app.catalog().findEntry(profileId) ?: return
    val movie = media as? MovieInfo
    val details = movie?.movie
    val series = media as? SeriesInfo
    val seriesInfo = series?.series
    val info = if (details != null) formatEpisode(details.season, details.episode) ?: media.subtitle else media.subtitle
    ProfileSummarySection(
        "$semantics:$profileId",
        media.title,
        info,
        ProgramText.formatTitleSummary(
            media.title,
            details?.season ?: seriesInfo?.season ?: 0,
            details?.episode,
            seriesInfo?.let { it.episodes.size },
            null,
        ),
        { app.openVodDetail(profileId, null) },
        watched = media.isWatched,
        tag = prefix,
        artwork = media.artwork,
    )
}

/**
 * Draws one profile tile: a poster card holding the initials, the name on one ellipsized line, and
 * a row with the tag's icon and label when a tag is given. The JvmName makes the JVM method name
 * profileTile. Sizes are design units halved, for example 240 / 2f gives 120.dp.
 */
@Composable
@JvmName("profileTile")
fun ProfileTile(
    app: AppModel,
    id: String,
    name: String,
    initials: String?,
    color: Long,
    textColor: Long,
    tag: Tag<String, String>?,
    selected: Boolean,
    imageUrl: String?,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Column(
        modifier = q.j1_2.h(Modifier, (240 / 2f).dp),
        verticalArrangement = Arrangement.spacedBy((22 / 2f).dp),
        horizontalAlignment = m0.a_2.x,
    ) {
        // All tiles share the "profs" group; the card uses the profile colour and image URL and
        // hosts the initials content.
        PosterCard(
            id,
            CardStyle.Card,
            q.j1_2.f(Modifier, (220 / 2f).dp),
            colors.card,
            color,
            group = "profs",
            imageUrl = imageUrl,
            onClick = onClick,
            alignment = m0.a_2.o,
        ) {
            ProfileInitials(initials, app, textColor, selected, colors)
        }
        AppText(
            name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.style(32, z1.s_2.q),
        )
        // The tag row is composed even without a tag; only its icon and label depend on tag being
        // non-null.
        Row(
            modifier = q.j1_2.b(Modifier, (30 / 2f).dp),
            horizontalArrangement = Arrangement.spacedBy((8 / 2f).dp),
            verticalAlignment = m0.a_2.u,
        ) {
            if (tag != null) {
                Glyph(tag.icon, (24 / 2f).dp, color = colors.muted)
                AppText(
                    tag.label,
                    color = colors.muted,
                    maxLines = 1,
                    style = typography.style(22, z1.s_2.o),
                )
            }
        }
    }
}

/**
 * Lists the profiles and switches between normal and manage mode. The manage flag is saved under
 * "profiles:manage" and starts false. The focus key uses the selected profile, else the last used
 * one, else the first in the list; with no profile at all the key becomes "prof:null". Back is
 * routed to app.onBack with the manage flag, so the app can leave manage mode first.
 */
@Composable
fun ProfilesManageScreen(route: Route, app: AppModel) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val manageMode = rememberSavedFlag("profiles:manage") { false }
    val profiles = app.auth.list
    // The empty state applies only to a compact auth setup with no profiles; it is also passed to
    // the screen spec.
    val emptyState = app.auth.isCompact && profiles.isEmpty()
    // Adding is offered only outside manage mode and below five profiles.
    val canAdd = !manageMode.value && !emptyState && profiles.size < 5
    val profileId = app.selectedProfileId() ?: app.auth.lastProfileId ?: profiles.firstOrNull()?.id
    val focusKey = "prof:$profileId"
    ProfilesManageContent(
        app,
        ScreenSpec("profiles", focusKey, null, { app.onBack(route, manageMode) }, null, null, null, emptyState, null),
    ) {
        ProfilesGrid(typography, profiles, canAdd, emptyState, manageMode, app, colors)
    }
}

/**
 * Full-area loading view for the profile screen with a 424.dp-sized loading container around the
 * message.
 */
@Composable
fun ProfilesLoadingIndicator() {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Box(
        modifier = n1.m0_2.s(Modifier, "prof:loading"),
        contentAlignment = m0.a_2.k,
    ) {
        LoadingContainer(q.o0_2.p(q.j1_2.h(Modifier, (848 / 2f).dp))) {
            LoadingMessage(colors, typography)
        }
    }
}

/*
 * Composable pieces of the guide: the details of a program, the details of a
 * recording and the season list of a series.
 */

@Composable
fun ProgramRow(vm: AuthViewModel, item: Program, playingChannel: Int?, modifier: Modifier) {
    // Shows the details of a guide programme: image, status chip, action hint, lock badge, title,
    // meta line and synopsis. Nothing is drawn when the programme's channel is not in the catalog.
    // The broadcast state is derived from start, end and the clock minute, and chooses the chip
    // text, colour, icon and hint. The replay check only affects which image URL is requested.
    val number = item.channel
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val catalog = vm.catalog()
    val ch = catalog.getChannel(number) ?: return
    val now = vm.clock().minutes()
    val state = BroadcastState.at(item.start, item.end, now)
    // Access is resolved through the shared resolver with argument 6, the same call
    // GuideChannelRow makes, so both screens agree on the lock badge.
    val availability = resolveAccess(vm, number, 6)
    val canReplay = vm.hasReplay(item.channel, null, item)
    val imageUrl = programImageUrl(vm, item.channel, item.start, canReplay, 300L)

    Row(modifier, horizontalArrangement = Arrangement.spacedBy((32 / 2f).dp)) {
        ProgramImage(
            vm, item.channel, imageUrl, 320, 180,
            placeholder = colors.thumbnail.fill(), cacheKey = "pimg:guide"
        )
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy((12 / 2f).dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy((14 / 2f).dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Past means replay, Now means live, Future means coming soon; only Now uses the
                // live red colour.
                val chipLabel = when (state) {
                    BroadcastState.Past -> "Replay disponível"
                    BroadcastState.Now -> "Ao vivo agora"
                    BroadcastState.Future -> "Em breve"
                }
                val chipColor = if (state == BroadcastState.Now) LiveRed else colors.secondary
                val chipIcon = when (state) {
                    BroadcastState.Past -> "history"
                    BroadcastState.Now -> "sensors"
                    BroadcastState.Future -> "schedule"
                }
                StatusChip(
                    text = chipLabel, color = chipColor, icon = chipIcon, height = 40, iconSize = 20,
                    fontWeight = FontWeight.Black, letterSpacing = 0f, fontSize = 14
                )
                // Tells the user what pressing OK does for this program.
                val cardActionHint = when (state) {
                    BroadcastState.Past -> "OK assiste desde o início"
                    // Off-package live channels still get the live hint. Otherwise the hint
                    // depends on whether this channel is the one playing and whether it is locked:
                    // with playingChannel 5 and number 5 unlocked it is full screen; locked gives
                    // the PIN hint; anything else shows it in the miniplayer.
                    BroadcastState.Now -> if (availability == ChannelAccess.OffPackage) {
                        "OK assiste ao vivo"
                    } else {
                        val playing = playingChannel != null && number == playingChannel
                        val locked = accessOf(vm, number) == ChannelAccess.Locked
                        if (playing && !locked) "OK assiste em tela cheia"
                        else if (locked) "OK pede o PIN da conta" else "OK mostra no miniplayer"
                    }
                    BroadcastState.Future -> "OK mostra detalhes e lembrete"
                }
                Text(cardActionHint, color = colors.accent, style = typography.text(21, FontWeight.SemiBold))
                // The badge is drawn for every lock state except Ok.
                val lock = lockStateOf(availability)
                if (lock != LockState.Ok) {
                    LockBadge(lock.label, lock.icon)
                }
            }
            Text(
                item.title, Modifier.reservedHeight((57 / 2f).dp),
                overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = typography.display(54).copy(lineHeight = 1.05.em)
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy((14 / 2f).dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val category = Category.fromKey(item.category)
                if (category != null) {
                    CategoryIcon(category, size = 36, iconSize = 20)
                }
                // Wraps a minute offset into one day before printing hh:mm, so negative or
                // past-midnight values still format: -30 becomes 1410, shown as "23:30"; 1500
                // becomes 60, shown as "01:00".
                val startMinute = ((item.start % 1440) + 1440) % 1440
                val start = "%02d:%02d".format(startMinute / 60, startMinute % 60)
                val endMinute = ((item.end % 1440) + 1440) % 1440
                val end = "%02d:%02d".format(endMinute / 60, endMinute % 60)
                // Single meta line: channel number, channel category, start–end and programme
                // category, ellipsized if too long.
                Text(
                    "Canal ${ch.number} · ${ch.category} · $start–$end · ${item.category}",
                    color = colors.textMuted, overflow = TextOverflow.Ellipsis, maxLines = 1,
                    style = withTextShadow(typography.text(23, FontWeight.SemiBold))
                )
            }
            Text(
                item.synopsis, color = colors.textMuted,
                overflow = TextOverflow.Ellipsis, maxLines = 3,
                style = typography.text(24, FontWeight.SemiBold).copy(lineHeight = 1.45.em)
            )
        }
    }
}

/**
 * Shows the details of a recording in the same layout as ProgramRow. The channel is looked up in
 * the catalog first and then through vm.findChannel; when both miss, the channel part is dropped
 * from the meta line. Live status comes from isLiveNow for this recording and list index.
 */
@Composable
fun ChannelRow(vm: AuthViewModel, recording: Recording, index: Int, modifier: Modifier) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val program = recording.program
    val number = program.channel
    val synopsis = program.synopsis
    val channel = vm.catalog().getChannel(number) ?: vm.findChannel(program.channel)
    val live = isLiveNow(recording, index)

    Column(modifier, verticalArrangement = Arrangement.spacedBy((12 / 2f).dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy((14 / 2f).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            StatusChip(
                text = if (live) "Ao vivo agora" else "Replay disponível",
                color = if (live) LiveRed else colors.secondary,
                icon = if (live) "sensors" else "history",
                height = 40, iconSize = 20, fontWeight = FontWeight.Black, letterSpacing = 0f, fontSize = 14
            )
            // A recording that is not live and can restart gets the fixed "from the start" hint;
            // the rest use actionHint.
            val hint = if (!live && canRestart(recording, index)) "OK assiste desde o início"
            else actionHint(recording, index)
            Text(hint, color = colors.accent, maxLines = 1, style = typography.text(21, FontWeight.SemiBold))
        }
        Text(
            displayTitle(recording), Modifier.reservedHeight((57 / 2f).dp),
            overflow = TextOverflow.Ellipsis, maxLines = 1,
            style = typography.display(54).copy(lineHeight = 1.05.em)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy((14 / 2f).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val category = Category.fromKey(program.category)
            if (category != null) {
                CategoryIcon(category, size = 36, iconSize = 20)
            }
            // listOfNotNull drops a missing channel and a blank category, so a recording on an
            // unknown channel with no category shows only "20:00–21:00".
            val channelLabel = if (channel != null) "Canal ${channel.number} · ${channel.category}" else null
            val startMinute = ((program.start % 1440) + 1440) % 1440
            val start = "%02d:%02d".format(startMinute / 60, startMinute % 60)
            val endMinute = ((program.end % 1440) + 1440) % 1440
            val times = "$start–${"%02d:%02d".format(endMinute / 60, endMinute % 60)}"
            val programCategory = program.category
            Text(
                listOfNotNull(channelLabel, times, if (!programCategory.isBlank()) programCategory else null)
                    .joinToString(" · "),
                color = colors.textMuted, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = withTextShadow(typography.text(23, FontWeight.SemiBold))
            )
        }
        // A blank synopsis takes no space; otherwise it is capped at 550.dp wide and three lines.
        if (!synopsis.isBlank()) {
            Text(
                synopsis, Modifier.widthIn(max = (1100 / 2f).dp), color = colors.textMuted,
                overflow = TextOverflow.Ellipsis, maxLines = 3,
                style = typography.text(24, FontWeight.SemiBold).copy(lineHeight = 1.45.em)
            )
        }
    }
}

/**
 * Shows one button per season and a focus row of the selected season's episodes. The selected
 * season is clamped into 1..seasons.size, so 0 shows season 1 and 9 of 3 shows season 3; coerceIn
 * needs at least one season, because the range 1..0 is invalid. Buttons are numbered from 1 and
 * report the number through onSeasonClick.
 */
@Composable
fun SeasonList(vm: AuthViewModel, series: Series, selectedSeason: Int, onSeasonClick: (Int) -> Unit) {
    val season = selectedSeason.coerceIn(1, series.seasons.size)
    val episodes = vm.buildEpisodeList(series, season)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy((6 / 2f).dp)) {
        Row(
            Modifier.padding(start = (48 / 2f).dp),
            horizontalArrangement = Arrangement.spacedBy((14 / 2f).dp)
        ) {
            for (index in series.seasons.indices) {
                val number = index + 1
                FocusButton(
                    "season:$number", "Temporada $number",
                    tone = if (number == season) ButtonStyle.FilterSelected else ButtonStyle.Filter,
                    size = 56, labelSize = 23, padStart = 26, padEnd = 26,
                    description = "Temporada $number${if (number == season) ", selecionada" else ""}",
                    onClick = { onSeasonClick(number) }
                )
            }
        }
        // Episode cards come from buildEpisodeList for the clamped season; the row is keyed "eps".
        FocusRow(
            key = "eps", count = episodes.size, itemWidth = 320, spacing = 26,
            startPadding = 48, endPadding = 96, topPadding = 24, bottomPadding = 30
        ) { index ->
            EpisodeCard(vm, episodes[index])
        }
    }
}

/** Host: mede o conteúdo com a política de layout compartilhada. */
@Composable fun ViewModelHost(modifier: Modifier, content: @Composable () -> Unit) {
    // The measure policy is remembered once, so every recomposition hands Layout the same
    // instance.
    val measurePolicy = remember { HostMeasurePolicy() }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/** Spinner "tvspin": rotação contínua; fica parado com movimento reduzido. */
@Composable fun TvSpinner(
    size: Int = 26,
) {
    // The angle runs 0 to 360 in 900 ms with linear easing and restarts, giving a steady turn; the
    // size parameter is halved, so the default 26 draws a 13.dp arc.
    val transition = rememberInfiniteTransition(label = "tvspin")
    val rot by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(900, easing = LinearEasing)),
        label = "tvspinDeg",
    )
    Canvas(
        Modifier.size((size / 2f).dp).rotate(if (LocalReduceMotion.current) 0f else rot),
    ) {
        // A 270° open arc whose stroke width is a tenth of the smaller canvas side.
        drawArc(
            color = Color.White,
            startAngle = 0f,
            sweepAngle = 270f,
            useCenter = false,
            style = Stroke(width = this.size.minDimension / 10f),
        )
    }
}

/* ─── Splash de abertura ──────────────────────── */
@Composable fun SplashScreen(app: AuthViewModel) {
    // Keyed on Unit, so startup runs once each time the splash enters composition; clicking the
    // card concludes startup.
    LaunchedEffect(Unit) { app.runStartup() }
    val onDismiss = { app.concludesStartup() }
    GuideCardUi.Card(app, Splash("splash", onClick = onDismiss)) {
        TvSpinner()
    }
}

/* ─── Modal de atualização ────── */
@Composable fun UpdatePrompt(app: AuthViewModel) {
    // Draws nothing when no closing state is set. An optional update offers update or later, and
    // dismissing counts as later; a required update, or the confirmation after choosing update,
    // offers only continue, and dismissing opens the guard just like pressing it.
    val modal = app.closingState.value ?: return
    when (modal) {
        // Atualização opcional: [Atualizar, Agora não].
        is PromptState -> GuideCardUi.Dialog(
            kind = "system_update",
            title = GuideUtils.format(modal.app().info),
            body = modal.app().items.joinToString("\n", transform = ComposeUtils::txt),
            actions = listOf(
                DialogButton("yes", "Atualizar", primary = true),
                DialogButton("no", "Agora não"),
            ),
            onPick = { key ->
                when (key) {
                    "yes" -> app.doUpdate()
                    "no" -> app.queueReconsider()
                }
            },
            onDismiss = { app.queueReconsider() },
            id = "update-dialog",
            focusGroup = "upd",
        )

        // Update obrigatório, ou o "Atualizar" do prompt (fromPrompt): só a opção de continuar.
        is ClosingState -> GuideCardUi.Dialog(
            kind = "system_update",
            title = "Atualizar agora",
            body = GuideUtils.describe(modal.app().info, app.installedVersion(), !modal.fromPrompt),
            actions = listOf(DialogButton("go", "Continuar", primary = true)),
            onPick = { key -> if (key == "go") app.openGuard() },
            onDismiss = { app.openGuard() },
            id = "update-dialog",
            focusGroup = "upd",
        )
    }
}

/* ─── Player: controles sobre o vídeo. Título no topo; timeline e botões embaixo. ── */
@Composable fun BoxScope.PlayerControls(
    vod: MediaInfo,
    pl: VodState,
    scrub: ScrubState,
    onTimeline: () -> Unit,
    onSeekBy: (Double) -> Unit,
    onTogglePause: () -> Unit,
    onAudio: () -> Unit,
    onRatio: () -> Unit,
    ratio: String,
    onEpisodes: () -> Unit,
    onNextEpisode: () -> Unit,
) {
    // Lays out overlays on the video: a top gradient with title and subtitle, and a bottom scrim
    // holding the timeline panel and the button row. The values shown come from the scrub target
    // when one exists, so the timeline, its label and the pause icon follow the scrub position.
    // All buttons share the "vb" focus group.
    val fonts = LocalFonts.current
    val formats = LocalFormats.current
    // Enquanto a timeline é arrastada, mostra a posição escolhida no lugar da atual.
    val scrubTo = scrub.target()
    val shown = if (scrubTo != null) pl.copy(position = scrubTo) else pl

    // A 130.dp band fading from 80% black to clear, behind the title.
    Box(
        Modifier.fillMaxWidth().height((260 / 2f).dp)
            .background(Brush.verticalGradient(listOf(cssColor("rgba(0,0,0,0.8)"), Color.Transparent))),
    )
    val padX = (96 / 2f).dp
    val padY = (54 / 2f).dp
    Column(
        Modifier.padding(horizontal = padX, vertical = padY),
        verticalArrangement = Arrangement.spacedBy((6 / 2f).dp),
    ) {
        Text(vod.title, color = Color.White, maxLines = 1, style = fonts.heading(50))
        Text(
            vod.subtitle(),
            color = cssColor("#d8d5d0"),
            maxLines = 1,
            style = fonts.body(25, FontWeight.SemiBold),
        )
    }
    val scrim = cssColor("rgba(0,0,0,0.92)")
    // A 190.dp scrim that stays clear for its top 60% and then holds 92% black to the bottom,
    // behind the timeline and buttons.
    Box(
        Modifier.align(Alignment.BottomCenter).fillMaxWidth().height((380 / 2f).dp)
            .background(Brush.verticalGradient(0f to Color.Transparent, 0.6f to scrim, 1f to scrim)),
    )
    Column(
        Modifier.align(Alignment.BottomCenter).fillMaxWidth()
            .padding(start = padX, end = padX, bottom = padY),
        verticalArrangement = Arrangement.spacedBy((26 / 2f).dp),
    ) {
        // timeline
        GuideKeys.panel(
            "pl:tl",
            Kind.Panel,
            modifier = Modifier.fillMaxWidth().height((40 / 2f).dp),
            style = LocalTheme.current.panelStyle,
            label = "Linha do tempo. ${formatClock(shown.position)} de ${formatClock(shown.duration)}. " +
                "Setas para os lados avançam ou voltam.",
            onClick = onTimeline,
            contentAlignment = Alignment.Center,
        ) {
            Timeline(shown, fonts, formats)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Seek buttons pass -10.0 and +10.0 to onSeekBy.
            GuideCardUi.ActionButton(
                id = "pl:rw",
                onClick = { onSeekBy(-10.0) },
                tone = ButtonTone.OnVideo,
                icon = "replay_10",
                size = 68,
                iconSize = 36,
                tint = Color.White,
                focusGroup = "vb",
                description = "Voltar 10 segundos",
            )
            // The icon and description follow the paused flag of the values shown, so a scrub
            // target's paused flag wins over the player's.
            GuideCardUi.ActionButton(
                id = "pl:pp",
                onClick = onTogglePause,
                tone = ButtonTone.OnVideo,
                icon = if (shown.paused) "play_arrow" else "pause",
                size = 68,
                iconSize = 40,
                tint = Color.White,
                focusGroup = "vb",
                description = if (shown.paused) "Continuar" else "Pausar",
            )
            GuideCardUi.ActionButton(
                id = "pl:ff",
                onClick = { onSeekBy(10.0) },
                tone = ButtonTone.OnVideo,
                icon = "forward_10",
                size = 68,
                iconSize = 36,
                tint = Color.White,
                focusGroup = "vb",
                description = "Avançar 10 segundos",
            )
            // The flexible spacer pushes the tracks, aspect, episodes and next buttons to the
            // right edge.
            Spacer(Modifier.weight(1f))
            // O rótulo visível das legendas só aparece com o botão em foco.
            val tracksLabel = if (LocalGuideFocus.current.focusedId() == "pl:tracks") "Legendas e áudio" else null
            val labelWeight = FontWeight.ExtraBold
            GuideCardUi.ActionButton(
                id = "pl:tracks",
                label = tracksLabel,
                onClick = onAudio,
                tone = ButtonTone.OnVideo,
                icon = "subtitles",
                size = 68,
                labelSize = 24,
                labelWeight = labelWeight,
                iconSize = 32,
                padStart = 28,
                padEnd = 28,
                gap = 10,
                tint = Color.White,
                focusGroup = "vb",
                description = "Legendas e áudio",
            )
            GuideCardUi.ActionButton(
                id = "pl:aspect",
                label = "Proporção",
                onClick = onRatio,
                tone = ButtonTone.OnVideo,
                icon = "aspect_ratio",
                size = 68,
                labelSize = 24,
                labelWeight = labelWeight,
                iconSize = 32,
                padStart = 28,
                padEnd = 28,
                gap = 10,
                tint = Color.White,
                focusGroup = "vb",
                description = "Proporção: $ratio",
            )
            // Episodes are offered only for an episode whose series reports episodes.
            if (vod is EpisodeInfo && vod.hasEpisodes()) {
                GuideCardUi.ActionButton(
                    id = "pl:eps",
                    label = "Episódios",
                    onClick = onEpisodes,
                    tone = ButtonTone.OnVideo,
                    icon = "list",
                    size = 68,
                    labelSize = 24,
                    labelWeight = labelWeight,
                    iconSize = 32,
                    padStart = 28,
                    padEnd = 28,
                    gap = 10,
                    tint = Color.White,
                    focusGroup = "vb",
                )
            }
            // The next-episode button depends on the values shown having a next episode.
            if (shown.nextEpisode != null) {
                GuideCardUi.ActionButton(
                    id = "pl:next",
                    label = "Próximo episódio",
                    onClick = onNextEpisode,
                    tone = ButtonTone.OnVideo,
                    icon = "skip_next",
                    size = 68,
                    labelSize = 24,
                    labelWeight = labelWeight,
                    iconSize = 32,
                    padStart = 28,
                    padEnd = 28,
                    gap = 10,
                    tint = Color.White,
                    focusGroup = "vb",
                )
            }
        }
    }
}

/**
 * Plays a video-on-demand title. Unknown ids and series ids show a placeholder. For a playable
 * title it builds a VodState, a VodControls controller and effects that open the session, follow
 * it, count failures and save progress. It picks at most one blocking dialog (outside the package,
 * offline, or failed playback) and moves focus to the dialog, the next-up prompt or the controls.
 * Key, back, seek and episode callbacks are passed to the screen through ScreenConfig.
 */
@Composable
fun PlayRoute(route: VodRoute, app: AuthViewModel) {
    val id = route.key
    val item = app.catalog().findEntry(id)
    if (item == null || item is SeriesInfo) {
        val current = app.catalog().findEntry(id)
        // Still waiting while the guide has not loaded yet or the title is a series
        val pending = if (current == null) !app.guide.hasGuide else current is SeriesInfo
        // Only an unknown id after the guide has loaded sets pending to false and navigates back;
        // while the guide loads, or when the id is a series, the placeholder stays.
        LaunchedEffect(id, pending) {
            if (!pending) app.navigateBack()
        }
        PlaceholderScreen(app, "vod", "10 Player VoD")
        return
    }
    val focus = LocalFocusRegistry.current
    // Id of the following episode ("series:season:episode"), or null after the last one
    val nextEpisodeId = remember(id) {
        if (item is EpisodeInfo) {
            val parts = id.split(':')
            val seriesId = parts[0]
            val season = parts[1].toInt()
            val number = parts[2].toInt()
            val series = app.findSeries(seriesId)
            if (series != null) {
                val counts = series.episodesPerSeason
                if (season >= 1 && season <= counts.size) {
                    if (number < counts[season - 1]) {
                        seriesId + ":" + season + ":" + (number + 1)
                    } else if (season < counts.size) {
                        seriesId + ":" + (season + 1) + ":1"
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }
    val episode = item as? EpisodeInfo
    // The open episodes panel counts only when it belongs to this episode's series.
    val resumePanel = app.episodesPanel.value?.takeIf { matchesEpisodesPanel(app, episode) }
    // Created once per id from the route key, the runtime as a double (0 when unknown), the
    // route's start minute, whether a panel is being resumed, and the next-episode id.
    val state = remember(id) {
        mutableStateOf(
            VodState(route.key, (runtimeOf(item) ?: 0).toDouble(), route.startMin, false, resumePanel == null, null, nextEpisodeId, 0)
        )
    }
    // Remembers which control should get focus when the controls are shown again; it starts on the
    // play/pause button.
    val focusKey = remember { mutableStateOf("pl:pp") }
    val scope = rememberCoroutineScope()
    // One controller per id; its callbacks read and write the shared state and save progress, and
    // it is released when disposed or when the id changes.
    val controller = remember(id) {
        VodControls(
            scope,
            {},
            { state.value },
            { playing: Boolean -> state.value = state.value.copy(playing = playing) },
            { silent: Boolean -> saveProgress(app, state, silent) }
        )
    }
    DisposableEffect(controller) {
        onDispose { controller.release() }
    }
    // Once per id: marks the episode as being watched and puts focus on play/pause.
    LaunchedEffect(id) {
        if (episode != null) app.markWatching(episode)
        focus.request("pl:pp")
    }
    // Runs onPlayerClosed when the screen leaves composition or the id changes.
    DisposableEffect(id) {
        onDispose { app.onPlayerClosed(route) }
    }
    val session = app.playerSession
    val attempt = session?.currentAttempt
    val source = VodSource(id)
    // Locked when the title is outside the subscriber's package
    val notInPackage = app.isOutsidePackage(id) ||
        (attempt != null && attempt.source == source && attempt.failureReason == PlaybackFailureReason.OffPackage)
    // The network counts as unstable when the app says so or when the session is stalled on this
    // source.
    val unstable = app.networkState == NetworkState.UnstableNetwork || (session != null && isStalled(app, source))
    val retries = remember { mutableIntStateOf(0) }
    val failed = remember { mutableStateOf(false) }
    val forceOverlay = remember { mutableStateOf(false) }
    // Without a session none of the opening, following or failure effects run.
    if (session != null) {
        LaunchedEffect(id) {
            if (!notInPackage) session.open(source, route.startMin)
        }
        // Following the session reopens through reopen when it moves on to another id, which saves
        // progress first.
        LaunchedEffect(id, session) { session.follow(source, state) { next -> reopen(app, state, next) } }
        // Keyed on failure reason and retry count, so each new failed attempt for this source adds
        // one to retries and marks the screen failed.
        LaunchedEffect(attempt?.failureReason, attempt?.retryCount) {
            if (attempt != null && attempt.source == source && attempt.status == PlayerState.Failed) {
                retries.intValue++
                failed.value = true
                // Failed on the screen limit: the subscription screen asks for a slot, the retry waits there.
                if (attempt.failureReason == PlaybackFailureReason.ScreenLimit) {
                    // On the screen limit, the app's slot request gets a callback that clears the
                    // failure and reopens from the current position.
                    app.requestScreenSlot { failed.value = false; session.open(source, state.value.pos) }
                }
            }
        }
    }
    // The loading overlay is debounced and suppressed outside the package, offline and after a
    // failure.
    val showLoading = rememberDebounced(
        (unstable || forceOverlay.value) && !notInPackage && !app.isOffline() && !isPlaybackFailed(failed)
    )
    // Keyed on the retry count too, so a new retry while unstable can report the network again.
    LaunchedEffect(unstable && !notInPackage && !app.isOffline() && !isPlaybackFailed(failed), retries.intValue) {
        if (unstable && !notInPackage && !failed.value) app.reportUnstableNetwork()
    }
    // For an episode the subtitle reads like "Nome · T2:E5"; other titles repeat their title.
    val subtitle = if (episode != null) {
        val number = episode.number
        episode.series.name + " \u00b7 T" + number.season + ":E" + number.episode
    } else {
        item.title
    }
    // Only one dialog is shown, in fixed order: outside the package first, then offline, then
    // failed playback. A title that is both outside the package and offline shows the package
    // dialog.
    val dialog: MessageDialog? = if (notInPackage) {
        val message = "Para assistir " + item.title + ", fale com " + app.operator.name +
            " e inclua o t\u00edtulo na sua assinatura."
        val contactLabel = "Falar com " + app.operator.name
        val actions = listOf(Triple("contact", contactLabel, true), Triple("back", "Voltar", false))
        MessageDialog("lock", "Este t\u00edtulo n\u00e3o est\u00e1 no seu pacote", message, actions, contactHint(app.operator))
    } else if (app.isOffline()) {
        val actions = listOf(Triple("retry", "Tentar de novo", true))
        MessageDialog(
            "wifi_off", "Sem conex\u00e3o com a internet",
            "Verifique o Wi-Fi ou o cabo. Seu progresso e seus favoritos est\u00e3o salvos e sincronizam quando a conex\u00e3o voltar.",
            actions
        )
    } else if (isPlaybackFailed(failed)) {
        // The reason is taken only from a failed attempt for this same source; when failureTitle
        // returns null the default error dialog is used instead.
        val reason = attempt
            ?.takeIf { it.source == source && it.status == PlayerState.Failed }
            ?.failureReason
        val title = failureTitle(reason)
        if (title != null) {
            val (actionId, actionLabel) = failureAction(reason)
            val actions = listOf(Triple(actionId, actionLabel, true))
            MessageDialog(
                "error", title,
                "O formato de v\u00eddeo deste t\u00edtulo n\u00e3o \u00e9 compat\u00edvel com este aparelho.",
                actions
            )
        } else {
            defaultErrorDialog(false)
        }
    } else {
        null
    }
    val hasDialog = dialog != null
    // rememberUpdatedState lets the collector started once per id read the latest visibility;
    // snapshotFlow emits only on change, so progress is saved silently each time a dialog or
    // forced overlay appears.
    val overlayVisible = rememberUpdatedState(hasDialog || forceOverlay.value)
    LaunchedEffect(id) {
        snapshotFlow { overlayVisible.value }.collect { visible ->
            if (visible) saveProgress(app, state, true)
        }
    }
    // When no dialog is shown and the episodes panel matches, the controls are shown with focus on
    // play/pause; this also runs on first composition.
    LaunchedEffect(hasDialog) {
        if (!hasDialog && matchesEpisodesPanel(app, episode)) showControls(focusKey, state, "pl:pp")
    }
    // The controller ignores input while a dialog, the next-up prompt or a resumed panel is on
    // screen.
    val blockInput = hasDialog || state.value.nextUp != null || resumePanel != null
    LaunchedEffect(blockInput) {
        controller.setInputEnabled(!blockInput)
    }
    // Focus goes to the dialog's first action with the "pl:" prefix, such as "pl:retry" offline;
    // otherwise to "nx:play" while next-up is shown, or to the remembered control while controls
    // are visible. hasDialog makes dialog non-null here.
    val focusTarget = if (hasDialog) {
        "pl:" + dialog!!.actions.first().first
    } else if (resumePanel == null) {
        if (state.value.nextUp != null) {
            "nx:play"
        } else if (state.value.controlsVisible) {
            focusKey.value
        } else {
            null
        }
    } else {
        null
    }
    LaunchedEffect(focusTarget) {
        if (focusTarget != null) focus.request(focusTarget)
    }
    // Returns false while a dialog is shown, so the key is not consumed by the controller.
    val onKey = { event: KeyEvent -> !hasDialog && controller.handleKey(event) }
    // Leaving saves progress with the toast, except outside the package or under a dialog, and
    // then navigates back in every case.
    val onBack = {
        if (!notInPackage && !hasDialog) saveProgress(app, state, false)
        app.navigateBack()
    }
    val onSelectEpisode = { episodeId: String -> reopen(app, state, episodeId) }
    val onShowControls = {
        if (!hasDialog) showControls(focusKey, state, focusKey.value)
    }
    val onControlsVisible = { visible: Boolean -> state.value = state.value.copy(controlsVisible = visible) }
    // Seeking is ignored under a dialog; otherwise both the controller and the state's position
    // are updated.
    val onSeek = { position: Double ->
        if (!hasDialog) {
            controller.seekTo(position)
            state.value = state.value.copy(position = position)
        }
    }
    AppScreen(
        app,
        ScreenConfig("vod", "pl:pp", onKey, onBack, onSelectEpisode, onShowControls, onControlsVisible, false, onSeek)
    ) {
        VodPlayerLayout(
            app, item, showLoading, hasDialog, dialog, subtitle, session, route, controller,
            state, episode, resumePanel, failed, retries, forceOverlay, focusKey
        )
    }
}

fun isPlaybackFailed(failed: MutableState<Boolean>): Boolean = failed.value

/**
 * True only when a panel exists and its series id equals this episode's series id; a null episode
 * gives false.
 */
fun matchesEpisodesPanel(app: AuthViewModel, episode: EpisodeInfo?): Boolean {
    val seriesId = app.episodesPanel.value?.seriesId
    return seriesId != null && seriesId == episode?.series?.id
}

/**
 * Exposed on the JVM as reset. Pushes the playing flag to the session, then persists progress only
 * while playing and past 1%: progress 0.005 is skipped, 0.2 is saved.
 */
@JvmName("reset")
fun syncPlayerState(session: PlayerSession?, app: AuthViewModel, state: MutableState<VodState>) {
    if (session != null) {
        session.setPlaying(state.value.playing)
    }
    val value = state.value
    if (value.playing && value.progress() > 0.01) {
        app.persistProgress(value, false)
    }
}

/**
 * Saves the current title's progress silently, moves an open episodes panel to the new episode
 * when the target is an episode, and then plays the target id whatever its type.
 */
fun reopen(app: AuthViewModel, state: MutableState<VodState>, id: String) {
    saveProgress(app, state, true)
    val candidate = app.catalog().findEntry(id) as? EpisodeInfo
    if (candidate != null) {
        val panel = app.episodesPanel.value
        app.setEpisodesPanel(if (panel != null) withEpisode(panel, candidate) else null)
    }
    app.playVod(id, true)
}

/**
 * The toast appears only for a non-silent save that persistProgress accepted; it lasts 3000 ms and
 * shows a cloud-off icon while offline.
 */
fun saveProgress(app: AuthViewModel, state: MutableState<VodState>, silent: Boolean) {
    val value = state.value
    if (app.persistProgress(value, silent) && !silent) {
        app.showToast(
            3000L,
            "Progresso salvo em " + formatTime(value.position) + ". " + app.syncNote(),
            if (app.isOffline()) "cloud_off" else "cloud_done"
        )
    }
}

/**
 * Exposed on the JVM as updateRoute. Sets the control to focus and makes the controls visible.
 */
@JvmName("updateRoute")
fun showControls(focusKey: MutableState<String>, state: MutableState<VodState>, key: String) {
    focusKey.value = key
    state.value = state.value.copy(controlsVisible = true)
}

/**
 * Draws the video layer of the player: the surface when a player exists, placeholders and a sample
 * caption otherwise, a pause badge and a reconnecting pill. Video is shown only when a player
 * exists and the app allows playback of this source.
 */
@Composable
fun BoxScope.renderVideoState(
    viewModel: AuthViewModel,
    media: MediaInfo,
    state: VodState,
    reconnecting: Boolean,
) {
    val player = viewModel.getPlayerInstance()
    val canShow = player != null && GuideUtils.isPlaybackAllowed(viewModel, VodSource(state.key), false)

    if (!canShow) {
        // Striped backdrop with the image label as a watermark while no video is shown.
        Box(
            Modifier.fillMaxSize().background(Color.Black)
                .diagonalStripes(cssColor("#141416"), cssColor("#0c0c0d"), 22.dp, DefaultStripeAngle)
        )
        // Strips a leading "pôster · " or "cena · " from the poster label, so "pôster · Título" is
        // shown as "vídeo · Título".
        val posterLabel = media.getPosterLabel().replace(Regex("^(p\u00f4ster|cena) \u00b7 "), "")
        Text(
            text = "v\u00eddeo \u00b7 $posterLabel",
            modifier = Modifier.align(BiasAlignment(0f, -0.12f)),
            color = cssColor("#6f6c68"),
            maxLines = 1,
            style = LocalAppTypography.current.style(24, FontWeight.SemiBold),
        )
    }

    // The surface is composed whenever a player exists and receives canShow; the shown callback
    // runs once per stream id, and failures are reported with that id.
    if (player != null) {
        val streamId = resolveStreamId(state.key)
        LaunchedEffect(streamId) { viewModel.onStreamShown(streamId) }
        player.VideoSurface(
            Modifier.fillMaxSize(),
            { player.onFirstFrame() },
            { viewModel.onPlaybackFailed(streamId) },
            canShow,
        )
        val subtitle = player.currentSubtitle()
        if (subtitle != null) {
            SubtitleOverlay(viewModel, subtitle, state.controlsVisible)
        }
    } else if (viewModel.profileState().languages.subtitle != "Desligada") {
        // Sample caption at the chosen caption size, lifted above the controls when they are shown.
        Box(
            Modifier.align(Alignment.BottomCenter)
                .padding(bottom = if (state.controlsVisible) 150.dp else 45.dp)
        ) {
            // Caption sizes by text-size setting: P 30, G 46, GG 56, anything else 38.
            val fontSize = when (viewModel.account().settings().textSize) {
                "P" -> 30
                "G" -> 46
                "GG" -> 56
                else -> 38
            }
            Text(
                "\u2014 Voc\u00ea tem certeza de que ele disse isso?",
                Modifier.background(cssColor("rgba(0,0,0,0.75)")).padding(horizontal = 8.dp, vertical = 3.dp),
                color = Color.White,
                style = LocalAppTypography.current.style(fontSize, FontWeight.SemiBold),
            )
        }
    }

    // The pause badge appears only while paused with the controls hidden, so it never overlaps
    // them.
    if (state.paused && !state.controlsVisible) {
        Box(
            Modifier.offset(445.dp, 202.5.dp).size(70.dp)
                .background(cssColor("rgba(0,0,0,0.6)"), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            AppIcon("pause", size = 45.dp, tint = Color.White)
        }
    }

    if (reconnecting) {
        Row(
            Modifier.offset(48.dp, 27.dp).height(28.dp)
                .background(cssColor("rgba(0,0,0,0.7)"), LocalAppTheme.current.shapes.pill())
                .padding(horizontal = 11.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TvSpinner()
            Text(
                "Reconectando o v\u00eddeo\u2026",
                color = Color.White,
                maxLines = 1,
                style = LocalAppTypography.current.style(22, FontWeight.ExtraBold),
            )
        }
    }
}

// Keeps channels that are available themselves or whose peer channel is available.
fun filterVisibleItems(viewModel: AuthViewModel, view: GuideSection): ArrayList<Channel> {
    // filterTo keeps the section's channel order; the peer lookup runs only for channels that fail
    // the first check.
    return view.channels.filterTo(ArrayList()) { channel ->
        isChannelAvailable(viewModel.channelDirectory(), channel) ||
            viewModel.channelDirectory().find(viewModel.peerChannelId(channel.id))
                ?.let { isChannelAvailable(viewModel.channelDirectory(), it) } == true
    }
}

/**
 * For example (2020, 95) gives "2020 · " followed by runtimeLabel(95), and (0, 95) gives only the
 * runtime label.
 */
fun formatDetails(year: Int, runtimeMinutes: Int): String {
    // A year or runtime of zero or less is dropped; with both dropped the result is an empty string.
    val parts = listOfNotNull(
        if (year > 0) year.toString() else null,
        if (runtimeMinutes > 0) runtimeLabel(runtimeMinutes) else null,
    )
    return parts.joinToString(" \u00b7 ")
}

@Composable
fun CatalogGrid(
    viewModel: AuthViewModel,
    catalog: CatalogPage,
    topInset: Int,
    imageKeys: Set<String>,
    loadedCount: Int,
    onLoadMore: (() -> Unit)?,
    focusKey: String,
    resetKey: Any?,
    selectedKey: String?,
) {
    // Shows the catalog as a six-column poster grid. It tracks the first visible row, asks for
    // more items near the end, prefetches posters as the row changes, and marks the rows of items
    // named by "poster:" keys.
    val density = LocalDensity.current
    // Six posters per row; the viewport is what is left of a 1080-high design frame.
    val rowCount = (catalog.count() + 5) / 6
    val viewportHeight = 1080 - topInset
    // The initial offset is computed from the focus key only when the grid state is created for a
    // new resetKey.
    val gridState = rememberCatalogGridState(resetKey) {
        initialGridOffset(focusKey, rowCount, viewportHeight, density, catalog)
    }
    // Derived state recomputes the row only when scroll or layout inputs change, so readers
    // recompose only when the row index changes.
    val firstVisibleRow = remember(rowCount, viewportHeight, density, gridState) {
        derivedStateOf { visibleRowOf(gridState, density, rowCount, viewportHeight) }
    }

    if (onLoadMore != null) {
        val nearEnd = remember(rowCount) { derivedStateOf { isNearEnd(rowCount, firstVisibleRow.value) } }
        // Keyed on the loaded count as well, so if the grid is still near the end after a page
        // arrives, another page is requested.
        LaunchedEffect(nearEnd.value, rowCount, loadedCount) {
            if (nearEnd.value) onLoadMore()
        }
    }

    val prefetcher = LocalPosterPrefetcher.current
    if (prefetcher != null) {
        // Restarted for a new prefetcher or catalog; each change of the first visible row
        // prefetches from that row.
        LaunchedEffect(prefetcher, catalog) {
            snapshotFlow { firstVisibleRow.value }.collect { row -> prefetcher.prefetch(catalog, row) }
        }
    }

    // Rows holding the items named by the "poster:<key>" entries.
    val posterRows = imageKeys
        .mapNotNull { entry -> entry.substringAfter("poster:").takeIf { entry.startsWith("poster:") } }
        .mapNotNull { key -> catalog.indexOf(key).takeIf { it >= 0 }?.let { it / 6 } }

    // The top padding is the inset halved, matching the design-unit convention.
    CatalogScroller(
        "catalog-grid",
        Modifier.padding(start = 90.dp, top = (topInset / 2f).dp, end = 30.dp).fillMaxSize(),
        behavior = ScrollBehavior(300f, 1),
        state = gridState,
    ) {
        CatalogRows(posterRows, density, rowCount, firstVisibleRow, catalog, viewModel, selectedKey)
    }
}

/**
 * Catalog page for movies, series or the user's list. Selected genre and extra row are saved per
 * catalog type. It resolves the chosen group, builds the page content, reloads the catalog when
 * the type or group changes, and works out default focus and back behaviour from the load state.
 */
@Composable
fun CatalogScreen(route: CatalogRoute, app: AuthViewModel) {
    val type = route.type
    val groupState = rememberSaved("catalog:${type.name}:genre") { "" }
    val rowState = rememberSaved("catalog:${type.name}:extra") { "" }
    val groups = remember(app, type) { derivedStateOf { app.catalogGroups(type) } }
    val selectedGroup = FlowMapper.resolveGroup(groupState.state.value, groups.value)
    // A locked group falls back to "Todos" until the lock is opened
    val chosenGroup =
        if (selectedGroup.locked && !app.parentalLock.isUnlocked(selectedGroup.name)) {
            FlowMapper.resolveGroup("Todos", groups.value)
        } else {
            selectedGroup
        }
    val rows = remember(app, type) { derivedStateOf { app.catalogRows(groups.value) } }
    val groupId = chosenGroup.id
    val isSeries = type == CatalogType.Series
    val gridState = rememberSaved("catalog:${type.name}:grid") { app.catalogGrid(type) }
    val showContinueRow = type != CatalogType.MyList && chosenGroup.filter == null &&
        app.continueWatching(isSeries).isNotEmpty()
    val grid = gridState.state.value
    val extra = rowState.state.value
    // Structural equality lets readers skip recomposition when a rebuilt page equals the previous
    // one.
    val categories = remember(grid, chosenGroup, showContinueRow, extra) {
        derivedStateOf(structuralEqualityPolicy()) {
            CatalogPage.of(chosenGroup, gridState.state.value, rowState.state.value, showContinueRow)
        }
    }
    // Continue-watching items are used only when that row is shown.
    val allChannels = if (showContinueRow) categories.value.continueItems else emptyList()
    val selectedChannel = categories.value.title
    val restore = remember(app, type, chosenGroup) {
        derivedStateOf { app.lastFocusedItem(type, chosenGroup) }
    }
    val saveRow = { app.reloadCatalog(type, isSeries, chosenGroup) }
    // The reload runs once per type and group name, including first composition.
    LaunchedEffect(type, chosenGroup.name) { saveRow() }

    val isMyList = type == CatalogType.MyList
    // Focus defaults to the group chip, "cg:<groupId>"; for the user's list it goes to the first
    // poster, or to "go:movies" when the list is empty.
    val restoreDefaultFocus = if (!isMyList) {
        "cg:$groupId"
    } else if (categories.value.isNotEmpty()) {
        "poster:${categories.value.first().key}"
    } else {
        "go:movies"
    }

    val activeTab = LocalAppColors.current
    val openAccountMenu = LocalAppTypography.current
    // Maps each catalog type to the program mode used for its load state; the when is exhaustive
    // over the three types.
    val tabMode = when (type) {
        CatalogType.Movies -> ProgramMode.Movies
        CatalogType.Series -> ProgramMode.Series
        CatalogType.MyList -> ProgramMode.MyList
    }
    val guideRepository = rememberLoadState(app, tabMode)
    FocusWhenReady(guideRepository, restoreDefaultFocus)
    val focusEngine = LocalFocusEngine.current
    // The back action reads the group id through this updated state, so it uses the current group,
    // not the one captured at creation.
    val latestGroupId = rememberUpdatedState(groupId)

    val groupFocusRequester = if (isMyList) {
        loadRetryAction(app, guideRepository, false)
    } else {
        focusRestoreAction(app, guideRepository, focusEngine, { latestGroupId.value }, "cg:")
    }

    // A failed load moves the focus key to the retry button.
    val rawFocusedItemId = if (guideRepository is FailedState) "err:retry" else restoreDefaultFocus

    AppCoreContent(
        app = app,
        spec = ScreenSpec(
            screen = "catalog",
            focusKey = rawFocusedItemId,
            onBack = groupFocusRequester,
            loading = guideRepository == Initial,
        ),
        trackFor = if (guideRepository != Initial) type.title else null,
        background = {
            CatalogScreenContent(
                guideRepository, isMyList, tabMode, app, groupId, selectedChannel, restoreDefaultFocus,
                saveRow, chosenGroup, categories, allChannels, rowState, groups, type, groupState, rows,
                activeTab, openAccountMenu, restore,
            )
        },
    )
}

/**
 * Stacks two slots in one layout: each child is measured with the parent's constraints and placed
 * at the origin, and the background is emitted first so the foreground is drawn on top.
 */
@Composable
fun ContentSlots(foreground: @Composable () -> Unit, background: @Composable () -> Unit) {
    Layout(
        content = {
            background()
            foreground()
        },
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}

/**
 * Details page for a movie or series. Unknown keys and episodes show a placeholder. It builds the
 * play button's label, progress and target from saved progress, reads membership in the user's
 * list and the artwork pair, and shows retry focus on a failed load.
 */
@Composable
fun DetailsScreen(route: DetailsRoute, app: AuthViewModel) {
    val program = app.repository.content(route.key)
    if (program == null || program is EpisodeInfo) {
        EpisodeDetailsRoute(app, "details", "09 Detalhes")
        return
    }
    val activeTab = LocalAppColors.current
    val openAccountMenu = LocalAppTypography.current
    val themeColor = LocalThemeColors.current
    val series = program as? SeriesInfo
    val seasonState = rememberSaved("details:${program.key}:season") { app.initialSeason(series) }

    // For a series the target is the next episode key, and progress counts only while the series
    // is not watched; the label reads like "Continuar T1:E3".
    val playAction = when (program) {
        is SeriesInfo -> {
            val memberSeries = program.series
            val ts8Id = app.nextEpisodeKey(memberSeries.id)
            val episode = app.repository.content(ts8Id) as EpisodeInfo
            val sc = episode.episode
            val wpSeries = if (memberSeries.watched) null else app.library.progress[ts8Id]
            val baseLabel = if (wpSeries != null) "Continuar" else "Assistir"
            DetailsPlay(
                "$baseLabel T${sc.season}:E${sc.number}",
                wpSeries != null,
                FlowMapper.progressFraction(wpSeries?.fraction ?: 0.0),
                ts8Id,
            )
        }
        is MovieInfo -> {
            val memberMovie = program.movie
            val continueWatching = memberMovie.watched
            val ts8Id = memberMovie.id
            // Progress from 95% on counts as finished
            val wpMovie = if (continueWatching) null else app.library.progress[ts8Id]?.takeIf { it.fraction < 0.95 }
            val textFallbackMin = if (wpMovie != null) {
                // Remaining minutes come from the unwatched fraction: fraction 0.4 of 120 minutes
                // gives 72, shown as "Continuar · restam 72 min".
                val min = (1 - wpMovie.fraction) * memberMovie.durationMinutes
                "Continuar · restam ${min.roundToInt()} min"
            } else {
                "Assistir"
            }
            DetailsPlay(
                textFallbackMin,
                wpMovie != null,
                FlowMapper.progressFraction(wpMovie?.fraction ?: 0.0),
                ts8Id,
            )
        }
        is EpisodeInfo -> DetailsPlay("Assistir", false, 0f, program.episode.id)
    }

    val inList = app.library.myList.contains(program.key)
    val pair = when (program) {
        is SeriesInfo -> Artwork(program.series.posterUrl, program.series.backdropUrl)
        is MovieInfo -> Artwork(program.movie.posterUrl, program.movie.backdropUrl)
        else -> Artwork("", "")
    }

    val detailOwnerState = rememberLoadState(app, ProgramMode.Details, route.key)
    FocusWhenReady(detailOwnerState, "det:play")
    AppCoreContent(
        app = app,
        spec = ScreenSpec(
            screen = "details",
            focusKey = if (detailOwnerState is FailedState) "err:retry" else "det:play",
            loading = detailOwnerState == Initial,
        ),
        background = {
            DetailsContent(
                detailOwnerState, app, playAction, program, activeTab, openAccountMenu,
                series, seasonState, route, themeColor, pair, inList,
            )
        },
    )
}

/**
 * Shows the hero for the programme in focus. The focused key is looked up with any "prog:" prefix
 * removed; when nothing matches, the current programme on the section's first channel is used, and
 * with no channels nothing is drawn.
 */
@Composable
fun GuidePoster(app: AuthViewModel, section: GuideSection, position: Int?) {
    val focusEngine = LocalFocusEngine.current
    val focusedFlow = remember(focusEngine) {
        derivedStateOf { focusEngine.focusedKey }
    }.value

    var program: Program2? =
        if (focusedFlow != null) app.repository.program(focusedFlow.removePrefix("prog:")) else null
    if (program == null) {
        val channel = section.channels.firstOrNull()
        program = if (channel != null) app.repository.currentProgram(channel.id, app.clock().minutes()) else null
    }

    if (program != null) {
        val modifier = Modifier
            .padding(horizontal = (208 / 2f).dp, vertical = (136 / 2f).dp)
            .width((1116 / 2f).dp)
        ProgramHero(app, program, position, modifier)
    }
}

@Composable
fun BackTitleBar(title: String) {
    val openAccountMenu = LocalAppTypography.current
    Column(verticalArrangement = Arrangement.spacedBy((8 / 2f).dp)) {
        Text(
            "← Voltar para as formas de entrar",
            color = LocalAppColors.current.secondaryText,
            style = openAccountMenu.label(22, FontWeight.SemiBold),
        )
        Text(
            title,
            style = openAccountMenu.body(60).copy(lineHeight = 1.05.em),
        )
    }
}

@Composable
fun GuideChannelList(
    app: AuthViewModel,
    list: List<Channel>,
    focusTagPrefix: String,
    section: GuideSection,
    showAllGroups: Boolean,
    focusedKey: String,
    rowFocusContent: @Composable (Channel) -> Unit,
) {
    val channels = section.channels
    val focusedChannel = channels.firstOrNull()
    val focusedProgram =
        if (focusedChannel != null) app.repository.currentProgram(focusedChannel.id, app.clock().minutes()) else null
    // A focused key is considered only when it is a programme key and the section has channels.
    val key = if (!focusedKey.startsWith("prog:") || channels.isEmpty()) null else focusedKey
    val continuationProgram = if (key == null) null else {
        val p = app.repository.program(key.removePrefix("prog:"))
        if (p != null) app.repository.currentProgram(p.channelId, app.clock().minutes()) else null
    }
    val imageLoader = app.parentalLock.state()
    // The tag resolver is rebuilt when the list or the parental lock state changes.
    val resolveCover = remember(list, imageLoader) { app.channelTags() }
    val onOpen = { channel: Channel -> app.openChannel(channel) }
    val onFocus = { channel: Channel -> app.focusChannel(channel) }

    val programContinuation = continuationProgram?.let { "prog:${it.id}" }
        ?: if (focusedProgram != null) "prog:${focusedProgram.id}"
        else if (channels.isEmpty() && !showAllGroups) "empty:guide:Todos"
        else null

    HeroRowUi(
        true,
        list,
        focusTagPrefix,
        onOpen,
        onFocus,
        GuideListModifier,
        programContinuation,
        resolveCover,
        rowFocusContent,
    )
}

@Composable
fun FavoritesEmptyState(viewModel: AuthViewModel) {
    val channelInfo = LocalInfo.current
    val navigationActions = Navigation.current
    Column(
        Modifier.offset((208 / 2f).dp, (484 / 2f).dp).width((900 / 2f).dp).zIndex(5f),
        verticalArrangement = Arrangement.spacedBy((18 / 2f).dp),
        horizontalAlignment = m0.a_2.w,
    ) {
        Text(
            "Nenhum canal favorito neste perfil",
            style = navigationActions.version(36, z1.s_2.r),
        )
        Text(
            "Favorite canais em Ao vivo ou no player. Eles formam a lista " +
                "“Favoritos” do guia e do zapping, em todos os aparelhos.",
            color = channelInfo.faint,
            style = navigationActions.version(25, z1.s_2.o).copy(lineHeight = 1.45.em),
        )
        GuideCardUi.RemoteButton(
            "empty:guide:Todos",
            "Ver todos os canais",
            { viewModel.showAllChannels() },
            Modifier.padding(top = (10 / 2f).dp),
            null,
            null,
            72,
            27,
            null,
            0,
            40,
            40,
            0,
        )
    }
}

/**
 * Draws the favourites guide grid inside a 808 by 310 dp viewport. Two scroll values are created,
 * one for the timeline and one for rows, with derived visible ranges for each, and they are passed
 * down to GuideRows with the window bounds and the rows that hold preferred programmes.
 */
@Composable
fun FavoritesProgramGuide(
    viewModel: AuthViewModel,
    virtualMode: GuideSection,
    preferences: Set<String>,
    selectedPreviewNum: Int?,
    selectedProgramId: String?,
    scrollKey: String?,
) {
    val themeColors = LocalResources.current
    val windowStartHour = viewModel.guideRepository().windowStart()
    val windowEndHour = viewModel.guideRepository().windowEnd()
    // Timeline width: 10 units per minute of the guide window.
    val slots = (windowEndHour - windowStartHour) * 10
    // The favourites are cast to HashSet, so the section must hold one.
    val guideChannels = virtualMode.favorites as HashSet<*>
    val guideContent = viewModel.playbackState()
    val metrics = LocalDensity.current
    // Converts pixels to layout units (one unit is half a dp).
    val slotWidthPx = 2f / metrics.density

    // Remembered without keys, so only the first selected id is used for the life of this
    // composition; keys without "prog:" give null.
    val selectedProgram = remember {
        if (selectedProgramId == null) {
            null
        } else {
            val id = if (selectedProgramId.startsWith("prog:")) selectedProgramId else null
            id?.let { i -> viewModel.guideRepository().findProgram(i.removePrefix("prog:")) }
        }
    }
    val focusTargetScroll = remember {
        AnimatedFloat(
            (
                if (selectedProgram == null) {
                    0f
                } else {
                    // The focused slot's left edge is clipped to the window start. With window
                    // start 600 and a programme 630–660: start 600 units, end 600 + 294 = 894
                    // units, then expanded and converted from pixels by dividing by slotWidthPx.
                    val programStart = maxOf(selectedProgram.start, windowStartHour)
                    val slotStart = ((programStart - windowStartHour) * 10 + 300).toFloat()
                    expandFocusedTimelineSlot(
                        slotStart,
                        (selectedProgram.end - programStart) * 10 - 6 + slotStart,
                        1616f,
                        0f,
                        300,
                        true,
                        300f,
                        slots - 1316,
                        40f,
                        140f,
                    )
                }
                ) / slotWidthPx,
        )
    }
    // The row scroll is remembered under scrollKey, with its initial value from InitialRowScroll
    // for the selected programme.
    val compactTargetScroll = GuideKeys.rememberGuideScroll(
        scrollKey,
        remember(virtualMode, slotWidthPx) {
            InitialRowScroll(selectedProgram, virtualMode, slotWidthPx)
        },
    )
    // Recomputed when the channel count, density or row scroll object changes.
    val expandedScrollTarget = remember(virtualMode.channels.size, slotWidthPx, compactTargetScroll) {
        derivedStateOf(
            VisibleRange(
                compactTargetScroll,
                slotWidthPx,
                virtualMode,
            ),
        )
    }
    val collapsedScrollTarget = remember(slotWidthPx) {
        derivedStateOf(
            WindowRangeSupplier(
                focusTargetScroll,
                slotWidthPx,
            ),
        )
    }
    // Rows of the channels that carry one of the programs in preferences.
    val selectionDesignator = remember(preferences, virtualMode) {
        // Only "prog:" keys are looked up; each programme's channel is turned into a row index,
        // and channels outside the section (index -1) are dropped. For example {"prog:a", "ch:1"}
        // yields at most one row.
        preferences.mapNotNull { key ->
            val programId = if (key.startsWith("prog:")) key.removePrefix("prog:") else null
            programId?.let { viewModel.guideRepository().findProgram(it) }?.channelNumber
        }.map { virtualMode.indexOf(it) }.filter { it >= 0 }.toSet()
    }

    GuideKeys.GuideViewport(
        "guide",
        Modifier.offset((208 / 2f).dp, (420 / 2f).dp).width((1616 / 2f).dp).height((620 / 2f).dp),
        GuideLayout(300, false, 0f),
        GuideMetrics(56f, 200f),
        focusTargetScroll,
        compactTargetScroll,
    ) {
        GuideRows(
            virtualMode,
            slots,
            selectionDesignator,
            metrics,
            guideContent,
            windowStartHour,
            themeColors,
            windowEndHour,
            focusTargetScroll,
            compactTargetScroll,
            expandedScrollTarget,
            collapsedScrollTarget,
            viewModel,
            guideChannels,
            preferences,
            selectedPreviewNum,
        )
    }
}

/**
 * Draws the sticky timeline header: half-hour labels positioned on the minute grid, an overlay for
 * the current time, and a "Canais" rail. The header follows the vertical scroll through
 * translationY, so it moves without recomposing.
 */
@Composable
fun showChannelTimeline(
    startTime: Int,
    endTime: Int,
    centerSec: PlaybackState,
    sc: AnimatedFloat,
    scCompact: AnimatedFloat,
    viewPortMin: Int,
    viewPortMax: Int,
) {
    val channelInfo = LocalInfo.current
    val activeDimNum = Navigation.current
    Box(
        Modifier
            .graphicsLayer { translationY = scCompact.value }
            .zIndex(4f)
            .fillMaxWidth()
            .height((56 / 2f).dp)
            .background(channelInfo.surface, RectangleShape),
        contentAlignment = m0.a_2.k,
    ) {
        // Labels every 30 minutes, composed only inside the visible range.
        for (sec in startTime until endTime step 30) {
            val offsetPx = (sec - startTime) * 10 + 300
            if (offsetPx > viewPortMin - 300 && offsetPx <= viewPortMax) {
                // Keying by minute keeps each label's composition stable as the visible set
                // changes during scrolling.
                key(sec) {
                    Box(
                        Modifier
                            .offset((offsetPx / 2f).dp, (0 / 2f).dp)
                            .testTag("gh:$sec")
                            .fillMaxHeight()
                            .drawBehind { drawLine(channelInfo.faint, Offset.Zero, Offset(0f, size.height)) }
                            .padding(start = (12 / 2f).dp),
                        contentAlignment = m0.a_2.n,
                    ) {
                        // Wraps the minute into a day so labels past midnight print as 00:xx.
                        val minuteOfDay = (sec % 1440 + 1440) % 1440
                        Text(
                            String.format("%02d:%02d", minuteOfDay / 60, minuteOfDay % 60),
                            color = channelInfo.faint,
                            style = tabularDigits(activeDimNum.version(20, z1.s_2.o)),
                        )
                    }
                }
            }
        }
        TimelineOverlay(startTime, centerSec)
        // Keep the rail fixed while only the timeline content is horizontally scrolled.
        Box(
            Modifier
                .graphicsLayer { translationX = sc.value }
                .width((300 / 2f).dp)
                .fillMaxHeight()
                .background(channelInfo.surface, RectangleShape),
            contentAlignment = m0.a_2.n,
        ) {
            Text(
                "Canais",
                color = channelInfo.faint,
                style = activeDimNum.version(21, z1.s_2.r),
            )
        }
    }
}

/**
 * Lays out a channel's chips in one custom layout. Children are emitted in order: star when
 * favourite, optional icon, then one chip per entry. The measure policy receives the same two
 * flags that decide whether the star and icon come before the chips, and it is rebuilt only when
 * they change.
 */
@Composable
@JvmName("showGenreChips")
fun showGenreChips(
    modifier: Modifier,
    isFavorites: Boolean,
    icon: String?,
    chips: List<String>,
    channelNumber: Int,
    iconTint: Color,
) {
    Layout(
        content = {
            if (isFavorites) {
                AppIcon(
                    "star",
                    (20 / 2f).dp,
                    Modifier.testTag("gch-star:$channelNumber"),
                    true,
                    LocalResources.current.highlight,
                )
            }
            if (icon != null) {
                AppIcon(icon, (20 / 2f).dp, tint = iconTint)
            }
            chips.forEach { option ->
                GuideCardUi.GuideChip(option, Modifier.testTag("chip:gch:$channelNumber:$option"))
            }
        },
        modifier = modifier,
        measurePolicy = remember(isFavorites, icon) { ChipsMeasurePolicy(icon, isFavorites) },
    )
}

// Recordings tab of the guide screen: the channel list, the selected recording's
// details and image, the tabs row and the recordings list.
// It relies on these members declared elsewhere:
//   showChannelItem(viewModel, recording, scale, modifier)
//   filterVisibleItems(viewModel, section)
@Composable
internal fun RecordingsContent(
    vm: AuthViewModel,
    screen: GuideSection,
    index: Int,
    onSelect: (NavTarget) -> Unit,
    tabs: @Composable RowScope.() -> Unit
) {
    // The channel list is recomputed when the section, filter or hidden-channel flag changes, even
    // though filterVisibleItems itself only reads the view model and section.
    val colors = LocalAppColors.current
    val style = LocalAppStyle.current
    val filter = vm.channelState().channelFilter()
    val showHidden = vm.channelState().showHidden()
    val channels: List<Channel> = remember(screen, filter, showHidden) { filterVisibleItems(vm, screen) }
    val channelNumber = vm.channelState().channelNumberAt(index)
    val recordingsState = rememberRecordingsState(vm, channelNumber)
    // Only a saved focus key that points into the recordings list is restored.
    val restoreKey = LocalNavState.current.focusKey?.takeIf { it.startsWith("rec:") }
    // The channel button is used as a fallback focus target only if the current channel is still
    // in the filtered list.
    val fallbackKey = if (channels.any { it.number == channelNumber }) "gdr:ch:$channelNumber" else null
    RestoreListFocus(recordingsState, { recording: Recording -> "rec:" + recordingKey(recording) }, restoreKey, fallbackKey)
    // The selection is saved under its key and starts as the restored recording key without
    // "rec:", or empty.
    val selection = rememberSelection("guide:recordings:info") { restoreKey?.removePrefix("rec:").orEmpty() }
    val recordings = recordingsOf(recordingsState)
    // With no matching key, the last recording is selected.
    val selectedRecording = recordings.firstOrNull { recordingKey(it) == selection.current.value } ?: recordings.lastOrNull()
    val scale = vm.uiConfig().scale()

    Box(Modifier.fillMaxSize().testTag("gd:recordings")) {
        // The info block and image appear only when a recording is selected.
        if (selectedRecording != null) {
            showChannelItem(
                vm,
                selectedRecording,
                scale,
                Modifier.offset(104.dp, 30.dp).width(548.dp).testTag("gd:rec:info")
            )
            RecordingThumbnail(
                vm,
                selectedRecording,
                480,
                270,
                Modifier.align(Alignment.TopEnd).offset((-48).dp, 30.dp).testTag("gd:rec:image")
            )
        }
        Row(
            Modifier.offset(104.dp, 202.dp).testTag("gd:tabs")
                .background(colors.tabBackground, RoundedCornerShape(ScaledCorner(1005)))
                .padding(3.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            tabs()
        }
        FocusScrollList(
            "gdr-channels",
            Modifier.offset(104.dp, 248.dp).width(140.dp).height(272.dp),
            scrollSpec = ScrollSpec(200f, 1)
        ) {
            GuideChannels(channels, channelNumber, colors, onSelect, vm, style, filter)
        }
        RecordingsStatus(recordingsState, Modifier.offset(256.dp, 258.dp).width(656.dp))
        // The list is composed only when the state has items; RecordingsStatus is always composed
        // at the same position.
        if (recordingsState.items().isNotEmpty()) {
            FocusScrollList(
                "gdr-list",
                Modifier.offset(256.dp, 248.dp).width(656.dp).height(272.dp),
                scrollSpec = ScrollSpec(200f, 1)
            ) {
                GuideRecordings(recordings, recordingsState, colors, style, scale, vm, selection)
            }
        }
    }
}

/**
 * Draws one guide row: programme cells positioned on the minute grid and a fixed channel column
 * drawn on top. Only programmes near the viewport are composed. Each cell gets a status string and
 * a click action from the channel's access state, and cells inside the viewport get a title-shift
 * scroll that follows horizontal scrolling.
 */
@Composable
fun GuideChannelRow(
    app: AuthViewModel,
    channel: Channel,
    nowEpoch: Int,
    totalMinutes: Int,
    showMeta: Boolean,
    progress: GuideScrollState,
    viewportStartX: Int,
    maxWidth: Int,
    keptKeys: Set<String>,
    isSelected: Boolean,
) {
    val channelNumber = channel.number
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val currentMinute = app.clock().minutes()
    val state = channelAvailability(app, channelNumber, 6)
    val availLabel = accessStatusOf(state)
    // Off-package channels get no reason. Otherwise, selected and unlocked gives "Tocando no
    // miniplayer. OK abre em tela cheia."; locked gives the PIN text, with the miniplayer prefix
    // when selected.
    val unavReason = if (state == Availability.OffPackage) {
        null
    } else {
        val locked = lockAvailability(app, channelNumber) == Availability.Locked
        (if (isSelected) "Tocando no miniplayer. " else "") +
            if (isSelected && !locked) {
                "OK abre em tela cheia."
            } else if (locked) {
                "OK pede o PIN da conta."
            } else {
                "OK mostra no miniplayer."
            }
    }
    val program = app.repository.programsFor(channelNumber, app.repository.windowStart())
    // Grid coordinates: 10 units per minute, programs start after the 300-unit channel column.
    val visible = remember(nowEpoch, program, viewportStartX, maxWidth, keptKeys) {
        // Programmes already ended are skipped. A programme started before now is clipped at now:
        // with now 600, a 630–690 programme has left 300 + 300 = 600 units and width 594, ending
        // at 1194.
        val upcoming = program.filter { it.end > nowEpoch }
        // First programme whose right edge reaches the viewport start, and last whose left edge is
        // within maxWidth.
        val first = upcoming.indexOfFirst { prog ->
            val left = (max(prog.start, nowEpoch) - nowEpoch) * 10 + 300
            (prog.end - max(prog.start, nowEpoch)) * 10 - 6 + left >= viewportStartX
        }
        val last = upcoming.indexOfLast { prog ->
            (max(prog.start, nowEpoch) - nowEpoch) * 10 + 300 <= maxWidth
        }
        // One extra program on each side of the viewport stays composed.
        val range = if (first >= 0 && last >= 0) {
            (first - 1).coerceAtLeast(0)..(last + 1).coerceAtMost(upcoming.size - 1)
        } else {
            IntRange.EMPTY
        }
        upcoming.filterIndexed { index, prog -> index in range || keptKeys.contains("prog:" + prog.id) }
    }
    val density = LocalDensity.current
    // Converts grid units to pixels, since one unit is half a dp.
    val densityScale = density.density / 2f
    Box(modifier = Modifier.height((72 / 2f).dp).width(((300 + totalMinutes) / 2f).dp).then(GuideRowFocus)) {
        visible.forEach { prog ->
            key(prog.id) {
                val left = (max(prog.start, nowEpoch) - nowEpoch) * 10
                val width = (prog.end - max(prog.start, nowEpoch)) * 10 - 6
                val x = 300 + left
                // Only cells overlapping the 900-unit window after viewportStartX get a scroll
                // helper; the others pass null.
                val scroll = if (x + width > viewportStartX && x < viewportStartX + 900) {
                    remember(progress, left, width, densityScale, density) {
                        // The title can shift at most half the cell width minus 60.dp, never below
                        // zero, and the shift is the scroll offset past the cell's left edge
                        // clamped into that range.
                        val maxShift = with(density) {
                            (width / 2f).dp.roundToPx() - (120 / 2f).dp.roundToPx()
                        }.coerceAtLeast(0)
                        val titleShift = derivedStateOf {
                            (progress.offset - left * densityScale).coerceIn(0f, maxShift.toFloat())
                        }
                        ProgramCellScroll({ progress.offset - left * densityScale }, { titleShift.value })
                    }
                } else {
                    null
                }
                ProgramCell(
                    "prog:" + prog.id,
                    prog.title,
                    channel.number,
                    prog.start,
                    prog.end,
                    if (currentMinute >= prog.end) {
                        prog.end
                    } else if (currentMinute < prog.start) {
                        prog.start - 1
                    } else {
                        currentMinute
                    },
                    Modifier.offset(
                        (((max(prog.start, nowEpoch) - nowEpoch) * 10 + 300) / 2f).dp,
                        (0 / 2f).dp,
                    ).width((((prog.end - max(prog.start, nowEpoch)) * 10 - 6) / 2f).dp),
                    "g$channelNumber",
                    { app.onProgramFocused(prog) },
                    0,
                    availLabel,
                    prog.highlighted,
                    isSelected,
                    unavReason,
                    // A programme still to come opens its details (with "Lembrar-me") and one ended replays from its start
                    // (openProgram); one airing plays in the miniplayer, or full screen, as the hint says.
                    { if (prog.start > currentMinute || prog.end <= currentMinute) app.openProgram(prog.id) else app.showInMiniPlayer(channelNumber) },
                    if (availLabel == AccessStatus.Ok) 1f else 0.55f,
                    scroll,
                )
            }
        }
        val meta = remember(channel) { channelMeta(channel) }
        // The channel column sits at zIndex 6 above the cells and reports its focus changes to the
        // scroll state.
        Row(
            modifier = Modifier.testTag("gch:$channelNumber")
                .onFocusChanged { progress.onRowFocusChanged(it.hasFocus) }
                .zIndex(6f)
                .width((300 / 2f).dp)
                .fillMaxHeight()
                .drawBehind { drawRect(colors.rowBackground) }
                .padding(end = (16 / 2f).dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = channelNumber.toString(),
                modifier = Modifier.testTag("gch-num:$channelNumber")
                    .width((numberColumnWidth(44, 24, LocalNumberColumnSize.current) / 2f).dp),
                color = colors.secondaryText,
                textAlign = TextAlign.End,
                softWrap = false,
                maxLines = 1,
                style = tabularNumbers(typography.style(24, FontWeight.SemiBold)),
            )
            Spacer(Modifier.width((14 / 2f).dp))
            ChannelLogo(
                channel.logoUrl,
                channel.callSign,
                channel.number,
                51,
                typography.style(20, FontWeight.SemiBold),
                app.repository.settings().logoStyle(),
                Modifier.testTag("gch-logo:$channelNumber"),
            ) {
                if (availLabel != AccessStatus.Ok) {
                    Text(
                        text = availLabel.label,
                        style = typography.style(20, FontWeight.SemiBold),
                    )
                }
            }
            Spacer(Modifier.width((12 / 2f).dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy((1 / 2f).dp),
            ) {
                Text(
                    text = channel.name,
                    modifier = Modifier.testTag("gch-name:$channelNumber"),
                    color = colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.style(21, FontWeight.SemiBold),
                )
                // The meta line appears when meta is asked for, when the channel is not Ok, or
                // when the channel has meta text.
                if (showMeta || availLabel != AccessStatus.Ok || meta.isNotEmpty()) {
                    // Meta width is 298 units less the number column and 77 units for the logo and
                    // gaps.
                    val metaWidth = 298 - (numberColumnWidth(44, 24, LocalNumberColumnSize.current) + 77)
                    ChannelMetaLine(
                        Modifier.wrapContentWidth(Alignment.Start)
                            .widthIn(max = (metaWidth / 2f).dp)
                            .testTag("gch-meta:$channelNumber"),
                        showMeta,
                        if (availLabel != AccessStatus.Ok) availLabel.label else null,
                        meta,
                        channel.number,
                        colors.secondaryText,
                    )
                }
            }
        }
    }
}

/**
 * Live guide screen. It loads channels, favourites and the last channel, builds the guide grid and
 * its rows, and wires in the recordings picker. It resumes pending playback once ready and focuses
 * recordings only once. Back behaviour depends on whether recordings are in focus.
 */
@Composable
fun renderGuideScreen(app: AuthViewModel) {
    val channels = app.repository.channels()
    val favorites = app.favorites()
    val lastChannel = lastWatchedChannel(app)
    // Starts the grid at the index of the channel that is playing.
    val focusIndex = app.repository.indexOfChannel(app.player.current.number)
    val loadState = rememberGuideState(app, ProgramMode.Guide)
    val gridLayout = remember { GuideGridLayout() }
    val repository = app.repository
    val guide = rememberGuideGrid(
        app,
        loadState == GuideLoadState.Loading,
        channels,
        lastChannel,
        focusIndex,
        favorites,
        gridLayout,
        repository::programNow,
    )
    val account = app.accounts.current()
    val rows = gridLayout.rows(app.repository::programsFor, guide.selection, favorites.channelIds, channels, account)
    val status = guide.statusText
    val recordings = remember(repository.recordings(), channels, account) { app.recordingRows() }
    val focusRegistry = LocalFocusRegistry.current
    val settings = repository.settings()
    val guideIsStart = guideAvailable(repository) && settings.startScreen() == StartScreen.Guide
    val recordingsPicker = rememberPicker("guide:recordings", { app.openRecordings() })
    // Only a pending playback that reports ready is resumed, once per new pending value.
    val pending = app.pendingPlayback.value?.takeIf { it.isReady() }
    LaunchedEffect(pending) {
        if (pending != null) {
            app.resumePending(pending, recordingsPicker)
        }
    }
    val focusRecordings = guideIsStart && recordingsPicker.selected.value != null
    // Recordings get focus only once per screen.
    val focusedOnce = remember { booleanArrayOf(false) }
    LaunchedEffect(focusRecordings) {
        if (focusRecordings && !focusedOnce[0]) {
            focusedOnce[0] = true
            focusRegistry.request("guide:recordings")
        }
    }
    ReportScreenStatus(loadState, status)
    // A load error points the screen at the retry button instead of the status text.
    val statusKey = if (loadState is GuideLoadState.Error) "err:retry" else status
    val isEmpty = loadState == GuideLoadState.Empty
    // With recordings focused, back uses the focus-aware action with the "gd:" prefix; otherwise
    // the guide's own back action.
    val onBack = if (focusRecordings) {
        focusAwareBackAction(app, loadState, focusRegistry, {}, "gd:")
    } else {
        guideBackAction(app, loadState, focusRegistry)
    }
    GuideScaffold(
        app,
        ScreenHeader("guide", statusKey, null, onBack, null, null, null, isEmpty, null),
        if (loadState != GuideLoadState.Empty) "live" else null,
        focusKey = guide.focusKey,
    ) {
        GuideContent(
            loadState,
            app,
            rows,
            account,
            guide,
            focusedOnce,
            recordingsPicker,
            lastChannel,
            focusRecordings,
            status,
            recordings,
            guideIsStart,
        )
    }
}

/**
 * Hero banner for a selected channel or catalog item. It builds a HeroItem with slot, title, meta,
 * description, action and rating, then draws artwork or a live preview, a fade from the left, the
 * text block, action buttons and one indicator per row.
 */
@Composable
fun HeroBanner(
    viewModel: TvSessionViewModel,
    selected: ContentRef,
    rows: Int,
    rowIndex: Int,
    onAction: (HeroAction) -> Unit,
) {
    val palette = LocalPalette.current
    val typeScale = LocalTypeScale.current
    val accent = LocalAccent.current
    val hero: HeroItem = when (selected) {
        is ChannelRef -> {
            // The selected channel must exist in the catalog.
            val channel = viewModel.catalog().getChannel(selected.number)!!
            val channelName = channel.name
            val channelNumber = channel.number
            val now = viewModel.clock().minutes()
            // Without a scheduled programme, show a one-hour slot built from the channel itself.
            val programme = viewModel.catalog().getProgramme(selected.number, now)
                ?: Program(
                    id = "g${channelNumber}_$now",
                    channel = channel.number,
                    title = channel.name,
                    rating = if (channel.adult) "18" else "L",
                    start = now,
                    end = now + 60,
                    category = channel.category,
                    synopsis = "",
                    false,
                )
            // Wrap minute offsets into a single day before formatting them as hh:mm.
            val startMinute = ((programme.start % 1440) + 1440) % 1440
            val endMinute = ((programme.end % 1440) + 1440) % 1440
            HeroItem(
                slot = "Ao vivo agora · canal $channelNumber",
                title = programme.title,
                meta = channelName + " · " +
                    String.format("%02d:%02d", startMinute / 60, startMinute % 60) + "–" +
                    String.format("%02d:%02d", endMinute / 60, endMinute % 60),
                description = programme.synopsis,
                action = "Assistir ao vivo",
                rating = programme.rating,
                artText = "imagem ao vivo · $channelName",
                target = null,
                inList = false,
                number = channelNumber,
                imageUrl = null,
            )
        }
        is ContentSelection -> {
            val id = selected.id
            val item = viewModel.catalog().findEntry(id)!!
            val series = item as? SeriesInfo
            // For a series, playback and progress refer to the episode id the view model picks.
            val playableId = if (series != null) {
                viewModel.findEpisodeId(id)
            } else {
                id
            }
            val progress = viewModel.getCurrentEpg().progress[playableId]
            val episode = (viewModel.catalog().findEntry(playableId) as? EpisodeInfo)?.position
            val movie = (item as? MovieInfo)?.details
            val kind = if (series != null) "Série" else "Filme"
            val genre = (series?.details?.genre ?: movie!!.genre).takeIf { it.isNotEmpty() }
            val meta = if (series != null) {
                val year = series.details.year.takeIf { it > 0 }
                val seasons = series.seasonsLabel()
                listOfNotNull(year?.toString(), seasons.takeIf { it.isNotEmpty() }).joinToString(" · ")
            } else {
                formatDetails(movie!!.year, movie.runtime)
            }
            val description = series?.details?.description ?: movie!!.description
            // Progress from 95% on counts as finished, so the verb returns to "Assistir", as on
            // the details page.
            val verb = if (progress != null && progress.fraction < 0.95) "Continuar" else "Assistir"
            val episodeLabel = episode?.let { " T${it.season}:E${it.episode}" } ?: ""
            val rating = item.rating
            // A rating of "16" on an explicit item is hidden; other ratings are shown as is.
            val shownRating = if (item.isExplicit && rating == "16") null else rating
            HeroItem(
                slot = kind + (genre?.let { " · $it" } ?: ""),
                title = item.title,
                meta = meta,
                description = description,
                action = verb + episodeLabel,
                rating = shownRating,
                artText = "arte de destaque · ${item.title}",
                target = selected.id,
                inList = viewModel.getCurrentEpg().myList.contains(id),
                number = null,
                imageUrl = item.backdropUrl,
            )
        }
    }
    Box(Modifier.fillMaxWidth().height((740 / 2f).dp)) {
        val art = rememberArtwork(1420, 800, hero.imageUrl)
        val reveal = rememberArtReveal(art, hero.imageUrl)
        val liveChannel = hero.number?.let { viewModel.catalog().getChannel(it) }
        val showLive = liveChannel != null && viewModel.canPreview(liveChannel.number)
        // Uses the channel's update time as the stream id, or -1 when the hero is not a channel.
        val streamId = liveChannel?.updatedAt ?: -1L
        val previewPlayer = LocalPreviewHost.current?.player
        val session = if (previewPlayer != null) {
            // The preview player is paused when the banner leaves composition or the player
            // changes.
            DisposableEffect(previewPlayer) {
                onDispose { previewPlayer.pause() }
            }
            if (!showLive) {
                // When the live preview is not allowed, the stream is stopped after each
                // composition.
                SideEffect { previewPlayer.stop(streamId) }
                null
            } else {
                // Starts the stream once per player and stream id and shows that stream's session.
                LaunchedEffect(previewPlayer, streamId) { previewPlayer.start(streamId) }
                previewPlayer.session(streamId)
            }
        } else {
            null
        }
        val placeholder = Modifier.placeholderSurface(
            palette.surface,
            palette.surfaceVariant,
            (32 / 2f).dp,
            PlaceholderStyle,
        )
        // Artwork gets the reveal background, a live session needs none, and anything else gets
        // the placeholder surface.
        val artBackground = if (art != null) {
            ArtReveal.background(reveal, placeholder, palette.surface)
        } else if (showLive && session != null) {
            Modifier
        } else {
            placeholder
        }
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .size((1420 / 2f).dp, (800 / 2f).dp)
                .then(artBackground),
        ) {
            if (art != null) {
                Image(
                    bitmap = art,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize().then(reveal.imageModifier()),
                    contentScale = ContentScale.Crop,
                )
            } else if (showLive) {
                LivePreviewSurface(session?.player, session?.frame, Modifier.matchParentSize(), placeholder)
            }
        }
        // The caption text appears only when neither artwork nor a live session is shown.
        if (art == null && (!showLive || session == null)) {
            Text(
                hero.artText,
                modifier = Modifier.align(Alignment.TopEnd).offset((-110 / 2f).dp, (70 / 2f).dp),
                color = palette.textMuted,
                style = typeScale.style(20, FontWeight.SemiBold),
            )
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height((820 / 2f).dp)
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .drawBehind {
                    drawRect(Brush.horizontalGradient(listOf(palette.surface, Color.Transparent)))
                },
        )
        Column(
            modifier = Modifier.offset((208 / 2f).dp, (140 / 2f).dp).width((920 / 2f).dp),
            verticalArrangement = Arrangement.spacedBy((22 / 2f).dp),
        ) {
            Text(
                hero.slot.uppercase(),
                color = accent.highlight,
                style = typeScale.style(24, FontWeight.Black).copy(letterSpacing = 0.08.em),
            )
            Text(
                hero.title,
                modifier = Modifier.fixedLineHeight((100 / 2f).dp),
                maxLines = 1,
                style = typeScale.heroTitle,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy((16 / 2f).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val rating = hero.rating
                if (rating != null) {
                    RatingBadge(AgeRating.fromCode(rating) ?: AgeRating.L)
                }
                Text(
                    hero.meta,
                    color = palette.textSecondary,
                    style = typeScale.style(26, FontWeight.SemiBold),
                )
            }
            Text(
                hero.description,
                modifier = Modifier.widthIn(max = (860 / 2f).dp),
                color = palette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
                style = typeScale.style(28, FontWeight.SemiBold).copy(lineHeight = 1.42.em),
            )
            Row(
                modifier = Modifier.padding(top = (14 / 2f).dp).wrapContentWidth(Alignment.Start),
                horizontalArrangement = Arrangement.spacedBy((20 / 2f).dp),
            ) {
                HeroButton(
                    focusKey = "hero:play",
                    text = hero.action,
                    onClick = { onAction(HeroAction.Play) },
                    icon = "play_arrow",
                    focusGroup = "hero",
                    contentDescription = hero.action + ": " + hero.title,
                )
                HeroButton(
                    focusKey = "hero:info",
                    text = "Mais informações",
                    onClick = { onAction(HeroAction.Info) },
                    variant = ButtonVariant.Translucent,
                    icon = "info",
                    fontWeight = FontWeight.ExtraBold,
                    iconSize = 34,
                    paddingStart = 40,
                    paddingEnd = 40,
                    focusGroup = "hero",
                    contentDescription = "Mais informações: " + hero.title,
                )
                // The list button is offered only for catalog items, since channel heroes have no
                // target.
                if (hero.target != null) {
                    HeroButton(
                        focusKey = "hero:list",
                        text = null,
                        onClick = { onAction(HeroAction.ToggleList) },
                        variant = ButtonVariant.Translucent,
                        icon = if (hero.inList) "bookmark_added" else "bookmark_add",
                        iconSize = 38,
                        focusGroup = "hero",
                        contentDescription = if (hero.inList) {
                            "Remover " + hero.title + " da Minha lista"
                        } else {
                            "Adicionar " + hero.title + " à Minha lista"
                        },
                    )
                }
            }
            // One indicator per row; the selected one is wider and uses the accent colour.
            Row(
                modifier = Modifier.padding(top = (18 / 2f).dp),
                horizontalArrangement = Arrangement.spacedBy((10 / 2f).dp),
            ) {
                // One indicator per row, and the active row's indicator is wider.
                for (index in 0 until rows) {
                    val active = index == rowIndex
                    Box(
                        Modifier
                            .size((if (active) 44f else 12f) / 2f * 1f, (8 / 2f))
                            .background(
                                if (active) accent.highlight else palette.indicator,
                                RoundedCornerShape((4 / 2f).dp),
                            ),
                    )
                }
            }
        }
    }
}


    /**
     * Builds the home rows from a snapshot. Continue-watching, movies, series and family rows
     * appear only when not empty; favourite channels and the user's list always appear and show
     * empty hints. The snapshot uses structural equality, so an equal rebuild does not recompose;
     * live channels use referential equality, so any new list instance does.
     */
    @Composable
    fun HomeRows(app: AppController) {
        val builder = remember(app) { HomeSnapshotBuilder() }
        val snapshot = remember(app, builder) { derivedStateOf(structuralEqualityPolicy()) { builder.build(app) } }
        val liveChannels = remember(app) { derivedStateOf(referentialEqualityPolicy()) { app.liveChannels() } }
        Column {
            val continueWatching = snapshot.value.continueWatching
            if (continueWatching.isNotEmpty()) {
                // The subtitle says progress is saved on this device, or synced across devices for
                // a cloud account.
                SectionTitle(
                    "Continuar assistindo",
                    if (!app.isCloudAccount()) "\u00faltimo estado salvo neste aparelho" else "sincronizado entre aparelhos",
                )
                // Item keys come from ids, and the key lambda is remembered per list.
                ContentRow(
                    "cw", continueWatching.size, 400,
                    itemKey = remember(continueWatching) { { index: Int -> continueWatching[index].id } },
                ) { index -> ContinueWatchingCard(continueWatching[index], app) }
            }
            // The live row appears only while some channel is live.
            if (liveChannels.value.isNotEmpty()) {
                SectionTitle("Canais ao vivo agora")
                ChannelRow(app, "live", "r-live", "chn", liveChannels.value)
            }
            SectionTitle("Canais favoritos")
            ChannelRow(app, "fav", "r-fav", "favch", snapshot.value.favoriteChannels)
            val myList = snapshot.value.myList
            SectionTitle("Minha lista")
            ContentRow(
                "list", myList.size, 220,
                emptyContent = { MyListEmptyHint(app) },
                itemKey = remember(myList) { { index: Int -> myList[index].id } },
            ) { index -> PosterCard(app, myList[index]) }
            val movies = snapshot.value.movies
            if (movies.isNotEmpty()) {
                // Kids mode changes the movie row title.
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

    /**
     * Channel row of width 360 whose empty state shows a hint for the given route; items are keyed
     * through channelKey.
     */
    @Composable
    fun ChannelRow(app: AppController, id: String, route: String, tag: String, channels: List<*>) {
        ContentRow(
            id, channels.size, 360,
            emptyContent = { EmptyRowHint(app, route) },
            itemKey = remember(channels) { { index: Int -> channelKey(channels[index]) } },
        ) { index -> ChannelCard(channels[index], app, tag, route) }
    }

    /**
     * Home page: a locked profile shows its lock screen instead. The hero index and tick survive
     * recreation, and the hero is chosen with the index taken modulo the count, so index 7 of 5
     * shows item 2 and an empty list gives no hero. Advancing restarts when the count changes, and
     * key handling goes through the navigator.
     */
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
        val hero = heroItems.value.getOrNull(heroIndex.intValue % max(1, heroItems.value.size))
        LaunchedEffect(heroItems.value.size) {
            navigator.advanceHero(heroItems, heroTick, heroIndex)
        }
        val pageState = rememberPageState(app, ScreenKind.Home)
        RestoreFocusWhenReady(pageState, "hero:play")
        // A failed page moves focus to retry; otherwise focus starts on the hero play button.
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

    /**
     * Draws the login background gradient, and a caption at the bottom right while the provider's
     * background image is missing. Only an image background spec has a URL; any other spec leaves
     * hasImage false.
     */
    @Composable
    fun BoxScope.LoginBackdrop() {
        val colors = LocalAppColors.current
        val background = LocalAppTheme.current.loginBackground
        val imageBackground = if (background is ImageBackgroundSpec) background else null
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

    /**
     * A focusable login field whose border shows an error first, then focus on an enabled field,
     * and is transparent otherwise. The description adds ", campo ativo" only for a focused,
     * enabled field.
     */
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
        val borderColor = if (error) {
            errorBorderColor(LocalAppColors.current)
        } else if (focused && !disabled) {
            LocalAppTheme.current.focusBorder
        } else {
            Color.Transparent
        }
        // A disabled field keeps its focus but ignores clicks.
        val click = if (disabled) remember { {} } else onClick
        FocusableSurface(
            focusKey, FocusRole.Button, modifier, colors.fieldShape, colors.fieldBackground,
            contentDescription = description + if (focused && !disabled) ", campo ativo" else "",
            onClick = click,
        ) { LoginFieldContent(borderColor, colors, label, typography, value, focused, disabled, secret) }
    }

    /**
     * Dark pill with a small spinner (20, shown at 10.dp) and the reconnecting text.
     */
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

/**
 * Miniplayer card for a channel. Nothing is drawn when the index has no channel. An error message
 * wins over the access label; when neither is set the channel is still being validated. The video
 * shows when evaluateVisibility approves the computed condition, or while validating with an
 * expired hold. A hold during validation dims the card, and the card opens the channel full
 * screen.
 */
@Composable
fun showMiniPlayer(app: AuthViewModel, channelIndex: Int, modifier: Modifier) {
    val typography = LocalTypography.current
    val channel = app.guide().channelAt(channelIndex) ?: return
    val now = app.guide().programAt(channelIndex, app.clock().minutes())
    val validation = rememberChannelValidation(channelIndex, app)
    val errorMessage = validation.error
    val availability = validation.status
    val contentLabel = if (errorMessage != null) null else statusText(availability, app.session().account)
    val validating = errorMessage == null && contentLabel == null
    val tamper = GuideUtils.holdingState(channelIndex, app)
    val accessDenied = validating && tamper == ItemKind.Holding
    val showPlayer = GuideComposables.evaluateVisibility(
        availability == Availability.Ok && tamper == ItemKind.None && (app.networkState == PlayerStatus.UnstableNetwork || GuideUtils.isValidCode(app, LiveChannel(app.channelAt(channelIndex)))),
    ) || (validating && tamper == ItemKind.Expired)
    // Reads like "Miniplayer: canal 5, Nome, Título. OK abre em tela cheia."; the programme title
    // and contact hint are left out when missing or empty.
    val miniDesc = "Miniplayer: canal ${channel.number}, ${channel.name}${now?.let { ", ${it.title}" }.orEmpty()}${contactHint(app.operator).orEmpty().takeIf { it.isNotEmpty() }?.let { ". $it" }.orEmpty()}. OK abre em tela cheia."
    // 230 × 129.5 dp keeps a 16:9 frame.
    Card(
        key = "gp:full",
        kind = SurfaceKind.Card,
        modifier = modifier.size(230.dp, 129.5.dp),
        description = miniDesc,
        onClick = { app.openFullScreen(channelIndex) },
    ) {
        val colors = LocalColors.current
        Box(modifier = Modifier.fillMaxSize()) {
            if (showPlayer) {
                // The miniplayer video is always muted.
                app.DisplayNetworkVideo(modifier = Modifier.fillMaxSize(), channel = channel, muted = true)
            }
            if (accessDenied) {
                Box(modifier = Modifier.fillMaxSize().background(colors.backdrop.copy(alpha = 0.82f)))
            }
            val message = errorMessage ?: contentLabel
            if (message != null) {
                Text(
                    text = message,
                    modifier = Modifier.align(androidx.compose.ui.Alignment.Center).padding(18.dp),
                    color = colors.text,
                    style = typography.style(22, androidx.compose.ui.text.font.FontWeight.Black),
                )
            }
            Column(modifier = Modifier.align(androidx.compose.ui.Alignment.BottomStart).padding(9.dp)) {
                Text(
                    text = "${channel.number} - ${channel.name}",
                    color = colors.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.style(20, androidx.compose.ui.text.font.FontWeight.Black),
                )
                if (now != null) {
                    Text(
                        text = now.title,
                        color = colors.muted,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.style(18, androidx.compose.ui.text.font.FontWeight.SemiBold),
                    )
                }
            }
        }
    }
}

@Composable
fun showMoreLikeThis(app: AuthViewModel, movie: MovieInfo) {
    // This excludes the movie itself and the titles the profile may not see, then keeps the 8 closest
    // by the movie comparator. Ids that don't resolve to MovieInfo are dropped after the cut, so
    // the shelf can hold fewer than 8.
    val similar = app.guide().items()
        .filter { it.id != movie.movie.id && !app.isVodHidden(it.key) }
        .sortedWith(ContentDetails.movieComparator(movie))
        .take(8)
        .map { it.id }
        .mapNotNull { app.guide().find(it) as? MovieInfo }
    // With no similar movies the section is not drawn at all.
    if (similar.isEmpty()) return
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = "Mais como este",
            modifier = Modifier.padding(start = 24.dp),
            style = LocalTypography.current.style(30, androidx.compose.ui.text.font.FontWeight.Black),
        )
        ItemShelf(
            key = "more",
            count = similar.size,
            rowHeight = 180,
            itemSpacing = 26,
            startPadding = 48,
            endPadding = 96,
            topPadding = 24,
            bottomPadding = 30,
        ) { index ->
            MovieCard(similar[index], app)
        }
    }
}

/**
 * A pill button in the "nx" focus group; the accessibility label is also its focus key, so
 * "nx:play" matches the focus PlayRoute requests while the next-up prompt is shown. Active buttons
 * use the accent colours.
 */
@Composable
fun showActionButton(
    accessibilityLabel: String,
    text: String,
    onClick: () -> Unit,
    active: Boolean,
) {
    val colors = LocalColors.current
    Card(
        key = accessibilityLabel,
        kind = SurfaceKind.Button,
        modifier = Modifier.height(31.dp),
        background = if (active) colors.accent else parseColor("rgba(255,255,255,0.14)"),
        contentColor = if (active) colors.onAccent else Color.White,
        focusGroup = "nx",
        description = text,
        onClick = onClick,
        contentAlignment = androidx.compose.ui.Alignment.CenterStart,
    ) { Label(text, color = if (active) colors.onAccent else colors.text, fontSize = TypeTokens.SizeBodyLarge, fontWeight = androidx.compose.ui.text.font.FontWeight.Black) }
}

/**
 * Next-episode prompt at the bottom right: a thumbnail with the episode subtitle, the countdown,
 * the title, and play or cancel buttons. The given id is looked up in the guide; when it is
 * missing the texts are empty.
 */
@Composable
fun BoxScope.showEpisodeInfo(app: AuthViewModel,
    failedEventTitle: String,
    countdown: Int,
    nextEpisode: () -> Unit,
    cancelNextEpisode: () -> Unit,) {
    val shape = LocalShape.current
    val typography = LocalTypography.current
    val event = app.guide().find(failedEventTitle)
    // The panel doubles the theme's corner radius; square corners stay square.
    val corners = when (val panel = shape.panel) {
        is CornerStyle.Rounded -> CornerStyle.Rounded(panel.radius * 2)
        is CornerStyle.Square -> panel
    }
    val panelShape = corners.toShape()
    Row(
        modifier = Modifier.align(androidx.compose.ui.Alignment.BottomEnd)
            .padding(end = 48.dp, bottom = 27.dp)
            .width(360.dp)
            .background(parseColor("rgba(20,20,22,0.94)"), panelShape)
            .border(0.5.dp, parseColor("rgba(255,255,255,0.12)"), panelShape)
            .padding(16.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(14.dp),
        verticalAlignment = androidx.compose.ui.Alignment.Top,
    ) {
        Box(
            modifier = Modifier.size(120.dp, 67.5.dp)
                .clip(shape.card.toShape())
                .gradientFill(parseColor("#2e2e33"), parseColor("#1f1f22"), 10.dp, DefaultGradientStyle)
                .padding(5.dp),
            contentAlignment = androidx.compose.ui.Alignment.BottomStart,
        ) {
            Text(
                text = event?.subtitle().orEmpty(),
                color = parseColor("#8f8b85"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.style(14, androidx.compose.ui.text.font.FontWeight.SemiBold),
            )
        }
        Column(modifier = Modifier.weight(1f), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(5.dp), horizontalAlignment = androidx.compose.ui.Alignment.Start) {
            Text(
                text = "Próximo episódio em $countdown s",
                color = LocalColors.current.accent,
                maxLines = 1,
                style = typography.style(22, androidx.compose.ui.text.font.FontWeight.Black),
            )
            Text(
                text = event?.title.orEmpty(),
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.style(27, androidx.compose.ui.text.font.FontWeight.Black),
            )
            EpisodeNav(modifier = Modifier.padding(top = 4.dp)) {
                showActionButton("nx:play", "Assistir", nextEpisode, true)
                showActionButton("nx:cancel", "Cancelar", cancelNextEpisode, false)
            }
        }
    }
}

/**
 * Current-time badge on the guide timeline. It sits at (minutes - start) × 10 + 262 units; 38
 * units fewer than the 300-unit column is 19.dp, half of the badge's 38.dp width, so the badge is
 * centred on the current minute. With start 600 and now 630 the offset is 562 units, 281.dp.
 */
@Composable
fun showTimeLabel(timelineStartMinutes: Int, clock: PlaybackClock) {
    val shape = LocalShape.current
    val colors = LocalColors.current
    val minutes = clock.minutes()
    val offset = minutes - timelineStartMinutes
    Box(
        modifier = Modifier.offset(((offset * 10 + 262) / 2f).dp, 5.dp).size(38.dp, 17.dp).background(colors.accent, shape.card.toShape()),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        // Wrap into a single day so negative or overflowing minutes still print as HH:MM.
        val minuteOfDay = (minutes % 1440 + 1440) % 1440
        Text(
            text = String.format("%02d:%02d", minuteOfDay / 60, minuteOfDay % 60),
            color = colors.onAccent,
            style = LocalTypography.current.style(20, androidx.compose.ui.text.font.FontWeight.Black).tabularNumbers(),
        )
    }
}
