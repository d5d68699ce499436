/*
 * Builds the settings, debug and subscription screens. SettingsPage keeps the focused section in
 * an ObservedValue seeded from the route, builds that section's SettingsPanel with panelFor on
 * every recomposition, and hands it to ProfileSettingsContent together with the same editor and a
 * PIN state it shares with the Right-key gate. SettingsPanelContent draws a panel's rows and picks
 * a button shape and TaskDispatcher kind from each row's fields. SubscriptionPage reads the same
 * AccountRepository and gives each playing row the same "so:dev:N" key and TaskDispatcher kind as
 * the devices panel.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import app.codes.supportContactText
import app.guide.AccountInfo
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.animation.Direction
import app.animation.ItemKind
import app.animation.SettingsRow as FocusRow
import app.cards.FocusButton
import app.cards.JavaBoxScope
import app.channels.ChannelTone
import app.channels.SettingsOptions
import app.channels.SettingsPanel
import app.channels.SettingsRow
import app.focus.LocalFocusEngine
import app.focus.ScreenActions
import app.guide.DeviceSession
import app.keyboard.ButtonStyle
import app.pin.AuthViewModel
import app.playback.DebugSection
import app.playback.ObservedValue
import app.playback.SettingsRoute
import app.screen.AppScreen
import app.sync2.AccountRepository
import app.sync2.loadSubscriptionDevices
import app.theme.ChannelInfo
import app.theme.HeroLocals
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.NavigationActions
import app.update.UpdateMessage

/**
 * The settings route's screen, in a screen frame: the sections (ProfileSettingsContent) with the panel of the
 * section in focus (editor, first the route's section); OK on a section goes to its panel's first row, OK on a
 * row runs it (TaskDispatcher kind 13).
 */
@Composable
fun SettingsPage(route: SettingsRoute, app: AuthViewModel) {
    // Keyed on route, so a new route starts again from its own section, while the same route keeps
    // the section the user moved to.
    val editor = remember(route) { ObservedValue(w.q_2.v(route.section), ValueListener { }) }
    // Created once and shared by the Right-key gate and ProfileSettingsContent, so both PIN paths
    // see the same state.
    val pinState = remember { w.a1_2<Any?>(null, structuralEqualityPolicy()) }
    // The editor must hold a String; panelFor then rebuilds the panel from current account data on
    // each recomposition.
    val section = editor.value as String
    val panel = panelFor(app, section)
    // Null when the panel has no rows, as for a section panelFor does not know.
    val first = (panel.rows.firstOrNull() as SettingsRow?)?.rowKey
    val engine = LocalFocusEngine.current
    // The devices panel asks the platform for the account's devices and playbacks, and shows them when they come.
    val repository = app.account() as? AccountRepository
    // Keyed on section, the load starts when the devices section is shown and is cancelled once
    // the section changes and this effect leaves the composition.
    if (section == "aparelhos" && repository != null && repository.devices.value.let { true }) {
        LaunchedEffect(section) { loadSubscriptionDevices(repository) }
    }
    // Right from the parental section into its panel asks the account's PIN first, as OK on it does.
    val parentalGate = remember(engine, app) { ActionHandler(engine, app, pinState, 1) }
    // Only a key-down of Right for which the gate returns exactly true gives true; key-up, other
    // keys and a null or false result give false.
    val onKey = { event: KeyEvent ->
        event.type == KeyEventType.KeyDown && event.key == Key.DirectionRight && parentalGate.a(Direction.Right) == true
    }
    // Initial focus comes from the route rather than the editor, e.g. section "parental" gives
    // "set:parental".
    AppScreen(app, ScreenActions("settings", "set:" + route.section, onKey)) {
        val body = ProfileSettingsContent(
            app, HeroLocals.palette.a.current as ChannelInfo, false, first, engine, editor, pinState,
            HeroLocals.typography.a.current as NavigationActions, panel,
        )
        // The body is wrapped in SettingsFrameBody before it reaches the screen frame.
        ScreenFrames.screenFrame(null, 0, g0.m_2.d(-1, SettingsFrameBody(body), currentComposer as w.f0_2),
            currentComposer as w.f0_2, 0, 0)
    }
}

/** The frame's body: the sections and panel (ProfileSettingsContent) in the frame's BoxScope. */
private class SettingsFrameBody(private val body: ProfileSettingsContent) : d8.f_2 {
    /**
     * Passes the frame's three arguments to the body unchanged.
     */
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? = body.invoke(p1, p2, p3)
}

/** The panel of a settings section: its title, a line on what it holds and its rows (row keys "so:action[:value]"). */
fun panelFor(app: AuthViewModel, section: String): SettingsPanel {
    // Settings and languages are read once per call, so a panel shows the values as they were when
    // it was built.
    val settings = app.account().current()
    val languages = app.profileState().languages
    // A non-null checked sets the fifth field to true as well, e.g. checked = false gives (true,
    // false); with no checked both stay null.
    fun row(key: String, label: String, value: String? = null, checked: Boolean? = null, tone: ChannelTone = ChannelTone.Normal,
        subtitle: String? = null) = SettingsRow(key, label, subtitle, value, if (checked != null) true else null, checked, tone)
    // An unknown section gets its own name as title and no rows. In "atualizacao", listOfNotNull
    // drops the update row when there is no offered update, and the notice comes only from an
    // UpdateMessage status.
    return when (section) {
        "perfil" -> SettingsPanel("Perfil", app.activeProfile()?.name ?: "", listOf(
            row("so:edit", "Editar perfil"), row("so:switch", "Trocar de perfil")), null, 64)
        "parental" -> SettingsPanel("Controle parental", "Os limites valem para todos os perfis.", listOf(
            row("so:pmax", "Pedir PIN", SettingsOptions.ageLabel(settings.maxRating)),
            row("so:punrated", "PIN em t\u00edtulos sem classifica\u00e7\u00e3o", checked = settings.pinForUnrated),
            row("so:pin", "Mudar o PIN da conta")), null, 64)
        "canais" -> SettingsPanel("Canais", "Canal inicial e agrupamento.", listOf(
            row("so:start", "Canal inicial", app.selectedProfileId()?.let { app.account().getProfile(it).prefs.startChannel }), row("so:region", "Canais regionais"), row("so:uf", "Meu estado"),
            row("so:zaparrows", "Trocar de canal com as setas"),
            row("so:onair", "S\u00f3 canais no ar", checked = settings.liveOnly)), null, 64)
        "qualidade" -> SettingsPanel("Qualidade de v\u00eddeo", "Vale para este aparelho.",
            SettingsOptions.QUALITY_OPTIONS.map { option ->
                val pair = option as q7.f_2
                // The option's first value is the row key suffix, the label and the value compared
                // with settings.quality; with both subtitle and checked set, the row is drawn as a
                // choice row.
                row("so:q:" + pair.k, pair.k as String, checked = settings.quality == pair.k, subtitle = pair.l as String)
            }, null, 64)
        "legendas" -> SettingsPanel("Legendas", "\u00c1udio, legendas e o estilo delas.", listOf(
            row("so:audio", "\u00c1udio", languages.audio), row("so:sub", "Legendas", languages.subtitle),
            row("so:size", "Tamanho", settings.textSize), row("so:style", "Estilo", settings.style)), null, 64)
        "aparelhos" -> SettingsPanel("Aparelhos conectados", "Os aparelhos que usam a conta.",
            (settings.devices as List<*>).mapIndexed { index, device ->
                val session = device as DeviceSession
                // A playing session wins over isCurrent: the current device shows "este aparelho"
                // only when it is not playing. Keys follow list order.
                row("so:dev:$index", session.name, if (session.sessionId != null) "reproduzindo" else if (session.isCurrent) "este aparelho" else null)
            }, null, 64)
        "conta" -> SettingsPanel("Conta", "Assinatura e sincroniza\u00e7\u00e3o.", listOf(
            row("so:acct", "Assinatura"), row("so:sync", "Sincronizar agora")), null, 64)
        "atualizacao" -> app.updater?.getState().let { update ->
            SettingsPanel("Atualiza\u00e7\u00e3o", "Vers\u00e3o instalada: " + (app.installedVersion() ?: "\u2014"), listOfNotNull(
                row("so:auto", "Atualizar automaticamente", checked = update?.autoUpdate ?: false),
                update?.update?.let { row("so:upd", "Atualizar agora", it.info) }), (update?.status as? UpdateMessage)?.message, 64)
        }
        "sobre" -> SettingsPanel("Sobre", "", listOf(row("so:info", "Vers\u00e3o", app.installedVersion())), null, 0)
        "sair" -> SettingsPanel("Sair", "A conta sai deste aparelho.", listOf(row("so:out", "Sair da conta", tone = ChannelTone.Danger)), null, 64)
        else -> SettingsPanel(section, "", emptyList<SettingsRow>(), null, 64)
    }
}

/** The panel of the section in editor: title, description, its rows as buttons (OK runs the row) and notes. */
class SettingsPanelContent(
    private val app: AuthViewModel,
    private val panel: SettingsPanel,
    @Suppress("unused") private val fresh: Boolean,
    @Suppress("unused") private val editor: ObservedValue,
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed is not passed on; the body is always invoked with 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Panel() }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Panel() {
        val colors = LocalAppColors.current
        val typography = LocalAppTypography.current
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(panel.title, maxLines = 1, style = typography.style(40, FontWeight.Bold))
            // Empty descriptions, as in "sobre", draw nothing.
            if (panel.description.isNotEmpty()) {
                Text(panel.description, color = colors.textSecondary, style = typography.style(24, FontWeight.Normal))
            }
            // The checks run in order: choice rows first, then the auto-update switch, then the
            // update offer, and a row that matches none becomes a plain button.
            for (item in panel.rows) {
                // Every row must be a SettingsRow or the cast throws.
                val row = item as SettingsRow
                // Of panelFor's rows, only quality options set both subtitle and checked.
                if (row.subtitle != null && row.checked != null) {
                    // A choice among options: its title, its line and the check of the chosen one (ScreenContent2).
                    FocusRow(row.rowKey, ItemKind.Row, Modifier.fillMaxWidth().height(39.dp), onClick = TaskDispatcher(13, row, app)) {
                        ScreenContent2(row, HeroLocals.typography.a.current as NavigationActions, HeroLocals.palette.a.current as ChannelInfo, 10)
                            .d(JavaBoxScope(this), currentComposer as w.f0_2, 0)
                    }
                    continue
                }
                // Read again for each row; null when there is no updater.
                val update = app.updater?.getState()
                // Without an updater, "so:auto" falls through to the plain button and shows
                // "Desligado", since panelFor stored false.
                if (row.rowKey == "so:auto" && update != null) {
                    // The auto-update switch (ScreenContent2's toggle row); OK turns it over (TaskDispatcher kind 17).
                    FocusRow(row.rowKey, ItemKind.Row, Modifier.fillMaxWidth(), onClick = TaskDispatcher(17, update, app)) {
                        ScreenContent2(update, HeroLocals.typography.a.current as NavigationActions, HeroLocals.palette.a.current as ChannelInfo, 5)
                            .d(JavaBoxScope(this), currentComposer as w.f0_2, 0)
                    }
                    continue
                }
                // If the offer is gone since panelFor ran, the row falls through to the plain
                // button.
                if (row.rowKey == "so:upd" && update?.update != null) {
                    // The offered version's prompt with only the way on (TaskDispatcher kind 16).
                    FocusButton(row.rowKey, row.label + " \u00b7 " + row.value, TaskDispatcher(16, update.update, app), tone = ButtonStyle.Primary)
                    continue
                }
                // A value wins over checked, e.g. pinForUnrated true gives "... · Ligado"; with
                // neither one, as for a null start channel, only the label shows.
                val value = row.value ?: row.checked?.let { if (it) "Ligado" else "Desligado" }
                FocusButton(row.rowKey, if (value != null) row.label + " \u00b7 " + value else row.label,
                    TaskDispatcher(13, row, app), tone = ButtonStyle.Secondary)
            }
            // Five presses on "Versão" unlock the hidden debug panel (onSecretTap) for a minute.
            if (panel.rows.any { (it as SettingsRow).rowKey == "so:info" } && app.debugUnlocked.value) {
                // Only the panel holding "so:info" (the "sobre" panel) shows these lines, and only
                // while debugUnlocked is true.
                for (section in debugSections(app)) {
                    Text(section.title, style = typography.style(28, FontWeight.Bold))
                    for (line in section.rows) Text(line as String, color = colors.textSecondary, style = typography.style(22, FontWeight.Normal))
                }
            }
            // The notice and attribution come after the rows and debug lines and show only when
            // non-null.
            panel.notice?.let { Text(it, color = colors.textSecondary, style = typography.style(22, FontWeight.Normal)) }
            panel.attribution?.let { Text(it, color = colors.textMuted, style = typography.style(20, FontWeight.Normal)) }
        }
    }
}

/** The hidden debug panel's sections: the app and the session as the engine sees them. */
fun debugSections(app: AuthViewModel): List<DebugSection> {
    // Null when the account is not an AccountRepository or holds no session, so each line falls
    // back to a dash and the screen count to 0.
    val session = (app.account() as? AccountRepository)?.session0?.value
    return listOf(
        DebugSection("Depura\u00e7\u00e3o", listOf(
            "Vers\u00e3o: " + (app.installedVersion() ?: "\u2014"),
            "Perfil: " + (app.selectedProfileId() ?: "\u2014"),
            "Aparelho: " + (session?.deviceId ?: "\u2014"),
            "Sess\u00e3o: " + (session?.sessionId ?: "\u2014"),
            "Telas: " + (session?.maxScreens ?: 0),
        )),
    )
}

/**
 * The subscription and account routes' screen: the account's package and screen limit as the platform gives them
 * (the account card), the screens in use (another device's playback ends from its row), and the support contact
 * ("Falar com ...", showSupportContact).
 */
@Composable
fun SubscriptionPage(app: AuthViewModel) {
    // Null for other account types; the effect then runs but loads nothing. A new repository
    // restarts it.
    val repository = app.account() as? AccountRepository
    LaunchedEffect(repository) { repository?.let { loadSubscriptionDevices(it) } }
    val session = repository?.session0?.value
    val active = repository?.devices?.value
    // Device data wins over the session, e.g. no device data and a session allowing 2 gives "Até 2
    // telas"; with neither the limit is 0.
    val limit = active?.maxScreens ?: session?.maxScreens ?: 0
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    val brand = app.providerBranding()
    // Initial focus goes to the contact button at the end of the column.
    AppScreen(app, ScreenActions("subscription", "sub:contact")) {
        Column(Modifier.padding(48.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Assinatura", maxLines = 1, style = typography.style(48, FontWeight.Bold))
            // Without package codes the line reads just "Pacotes ".
            val plan = AccountInfo("Pacotes " + (session?.packageCodes ?: emptyList<Any>()).joinToString(", "),
                "At\u00e9 $limit telas ao mesmo tempo \u00b7 " + (active?.playbacks?.size ?: 0) + " em uso")
            // Captured so the anonymous object can delegate ColumnScope to this column.
            val scope = this
            ScreenContent2(plan, HeroLocals.typography.a.current as NavigationActions, HeroLocals.palette.a.current as ChannelInfo, 0)
                .d(object : q.u_2, androidx.compose.foundation.layout.ColumnScope by scope {}, currentComposer as w.f0_2, 0)
            // An empty contact text for the brand draws nothing.
            supportContactText(brand).takeIf { it.isNotEmpty() }?.let {
                Text(it, color = colors.textSecondary, style = typography.style(24, FontWeight.Normal))
            }
            // The playbacks of the account's other devices: OK on one ends it, as in Aparelhos conectados.
            (repository?.current()?.devices as List<*>?)?.forEachIndexed { index, device ->
                val other = device as DeviceSession
                // Only other devices that are playing get a row. The index comes from the same
                // current().devices list panelFor uses, so TaskDispatcher kind 13 gets the key the
                // devices panel gives that device.
                if (other.sessionId != null && !other.isCurrent) {
                    val row = SettingsRow("so:dev:$index", other.name, null, "reproduzindo", null, null, ChannelTone.Normal)
                    FocusButton(row.rowKey, other.name + " \u00b7 reproduzindo", TaskDispatcher(13, row, app), tone = ButtonStyle.Secondary)
                }
            }
            FocusButton("sub:contact", "Falar com " + brand.brandName, { app.showSupportContact() }, tone = ButtonStyle.Secondary)
        }
    }
}
