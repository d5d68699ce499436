package app.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.channels.CatalogFilter
import app.focus.FocusCard
import app.focus.ScreenActions
import app.guide.Channel
import app.keyboard.ButtonStyle
import app.pin.AuthViewModel
import app.surface.ContentSurface
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.ScreenSection
import app.ui.composeIn
import app.ui.guideSectionOf
import app.widgets.HeroButton

/**
 * The live channel list (ChannelListRoute, the menu's "Ao vivo"): the groups as chips (an adult group stays locked
 * until the account PIN opens it: the view model's openGroup), then the channels of the selected group in the
 * guide's channel list (ScreenSection, GuideChannelList). A channel's row answers to the focus key of its programme
 * on now ("prog:" id, where the list puts the focus), else "lc:" number; OK on it plays the channel.
 */
@Composable
internal fun ChannelListScreen(app: AuthViewModel) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val selected = app.selectedGroup()
    val locks = app.adultGroups()
    val groups = (app.visibleGroups() + locks.keys).distinct()
    val favorites = app.favoriteChannels()
    val channels = app.catalog().channels().filter {
        !it.off && CatalogFilter.matchesGroup(selected, it, favorites, app.adultControl.state()) && app.isAllowedForKids(it, false)
    }
    val section = remember(channels, favorites) { ContentSurface(guideSectionOf(channels, favorites)) }
    val row = remember(app) {
        d8.f_2 { channel, composer, _ -> composeIn(composer) { ChannelListRow(app, channel as Channel) }; Unit }
    }
    AppScreen(app, ScreenActions("channels", "lg:$selected")) {
        Column(
            Modifier.fillMaxSize().background(colors.background).padding(horizontal = 52.dp, vertical = 28.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("Ao vivo", color = colors.text, style = typography.style(44, FontWeight.Bold))
            Row(horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                for (group in groups) {
                    val locked = locks[group]
                    HeroButton(
                        "lg:$group", group, { app.openGroup(group) },
                        variant = if (group == selected) ButtonStyle.FilterSelected else ButtonStyle.Filter,
                        icon = locked?.let { if (it) "lock" else "lock_open" },
                        focusGroup = "lg",
                        contentDescription = "Grupo $group" + (if (locked == true) ", travado" else "") +
                            if (group == selected) ", selecionado" else "",
                    )
                }
            }
            if (channels.isEmpty()) {
                Text("Nenhum canal neste grupo", color = colors.textMuted, style = typography.style(28, FontWeight.SemiBold))
            }
            ScreenSection(app, channels, "lc", section, true, "", row, 0).f(currentComposer, 0)
        }
    }
}

/** A channel of the list: its number and name, then the programme on now. */
@Composable
private fun ChannelListRow(app: AuthViewModel, channel: Channel) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val program = app.catalog().programAt(channel.number, app.clock().minutes())
    FocusCard(
        program?.let { "prog:" + it.id } ?: ("lc:" + channel.number),
        modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp),
        description = "Canal ${channel.number}, ${channel.name}",
        onClick = { app.openChannel(channel.number) },
    ) {
        Text("${channel.number} \u00b7 ${channel.name}", Modifier.width(320.dp), color = colors.text,
            maxLines = 1, style = typography.style(28, FontWeight.Bold))
        if (program != null) {
            Text(program.title, color = colors.textMuted, maxLines = 1, style = typography.style(24, FontWeight.Normal))
        }
    }
}
