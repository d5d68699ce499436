package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.guide.MovieInfo
import app.guide.SeriesInfo
import app.model.AppModel
import app.model.Tag
import app.navigation.Route
import app.state.rememberSavedFlag
import app.ui.cards.CardStyle
import app.ui.cards.PosterCard
import app.animation.ScreenSpec
import app.ui.common.LoadingContainer
import app.ui.icons.Glyph
import app.ui.screen.ProfileSummarySection
import app.ui.screen.ProfilesManageContent
import app.ui.text.AppText
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import channel.text.ProgramText

@Composable
fun ProfileCard(
    app: AppModel,
    profileId: String,
    prefix: String,
    semantics: String,
) {
    // Nothing is drawn when the repository has no entry for this id.
    val media = app.repository.find(profileId) ?: return
    val movie = media as? MovieInfo
    val details = movie?.movie
    val series = media as? SeriesInfo
    val seriesInfo = series?.series
    // A movie's season/episode label wins; when formatEpisode gives null, or the media is not a
    // MovieInfo, the subtitle is shown.
    val info = if (details != null) formatEpisode(details.season, details.episode) ?: media.subtitle else media.subtitle
    // The movie's season is preferred, then the series season, then 0. The episode count is passed
    // only for a SeriesInfo.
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
        { app.openMedia(profileId) },
        watched = media.isWatched,
        tag = prefix,
        artwork = media.artwork,
    )
}

@Composable
fun ProfileTile(
    app: AppModel,
    id: String,
    name: String,
    initials: String,
    color: Long,
    textColor: Long,
    tag: Tag<String, String>?,
    selected: Boolean,
    imageUrl: String?,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    // Sizes are written as halves, so 240 / 2f gives 120dp and 220 / 2f gives 110dp.
    Column(
        modifier = q.j1_2.h(Modifier, (240 / 2f).dp),
        verticalArrangement = Arrangement.spacedBy((22 / 2f).dp),
        horizontalAlignment = m0.a_2.x,
    ) {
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
        Row(
            modifier = q.j1_2.b(Modifier, (30 / 2f).dp),
            horizontalArrangement = Arrangement.spacedBy((8 / 2f).dp),
            verticalAlignment = m0.a_2.u,
        ) {
            // Without a tag the row is still laid out, just empty.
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

@Composable
fun ProfilesManageScreen(route: Route, app: AppModel) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val manageMode = rememberSavedFlag("profiles:manage") { false }
    val profiles = app.auth.list
    // An empty profile list counts as the empty state only in compact mode, and that state also
    // turns off adding.
    val emptyState = app.auth.isCompact && profiles.isEmpty()
    // Adding is offered only outside manage mode and below five profiles.
    val canAdd = !manageMode.value && !emptyState && profiles.size < 5
    // Focus goes to the active profile, then the last-used one, then the first in the list. With
    // none of these, the key becomes "prof:null".
    val profileId = app.activeProfileId ?: app.auth.lastProfileId ?: profiles.firstOrNull()?.id
    val focusKey = "prof:$profileId"
    ProfilesManageContent(
        app,
        ScreenSpec("profiles", focusKey, null, { app.onBack(route, manageMode) }, null, null, null, emptyState, null),
    ) {
        ProfilesGrid(typography, profiles, canAdd, emptyState, manageMode, app, colors)
    }
}

@Composable
fun ProfilesLoadingIndicator() {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Box(
        modifier = n1.m0_2.s(Modifier, "prof:loading"),
        contentAlignment = m0.a_2.k,
    ) {
        // 848 / 2f gives 424dp.
        LoadingContainer(q.o0_2.p(q.j1_2.h(Modifier, (848 / 2f).dp))) {
            LoadingMessage(colors, typography)
        }
    }
}
