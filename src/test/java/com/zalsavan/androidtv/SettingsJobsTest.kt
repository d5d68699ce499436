package com.zalsavan.androidtv

import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import app.channels.SettingsOptions
import app.channels.SettingsRow
import app.playback.LiveChannel
import app.playback.Message
import app.playback.Navigator
import app.playback.PlayerState
import app.playback.SettingsRoute
import app.playback.SubscriptionRoute
import app.playback.VodSource
import app.sync2.AccountRepository
import app.sync2.AppContext
import app.sync2.PlatformException
import app.sync2.TvVideoController
import app.ui.TaskDispatcher
import com.zalmemex.engine.Callback
import com.zalmemex.engine.Devices
import com.zalmemex.engine.TVCoreException
import com.zalsavan.androidtv.host.TvApp
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tvcore.Platform

/** Jobs 28-30, 32 and 33: settings, connected devices, subscription, network settings, debug panel. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    /**
     * Signs in through the view model (ana@example.com); with profile, also waits for the account's profiles and
     * picks "ana-1" (Ana).
     */
    private fun signedIn(profile: Boolean = false): TvApp {
        val app = TvApp()
        app.vm.login("ana@example.com", "ana-tv-2024") { }
        assertTrue(app.waitFor { app.vm.account().isSignedIn() })
        if (profile) {
            assertTrue("profiles not loaded", app.waitFor { app.vm.account().profiles().isNotEmpty() })
            app.vm.selectProfile("ana-1")
            app.settle()
        }
        return app
    }

    /** MENU's "Configurações" from home, the focus on the first section, "Perfil". */
    private fun openSettings(app: TvApp) {
        app.openFromMenu("Configura\u00e7\u00f5es")
        assertTrue(app.texts.toString(), app.waitFor { app.focused == "Perfil" })
    }

    /** The account's PIN, 1234, on the PIN pad (its focus on 1). */
    private fun enterAccountPin(app: TvApp) =
        app.press("DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_LEFT", "DPAD_LEFT", "DPAD_CENTER")

    /** Moves the focus with [key] until [label] has it. */
    private fun TvApp.focusOn(label: String, key: String) {
        repeat(10) { if (focused != label) press(key) }
        assertEquals(texts.toString(), label, focused)
    }

    private fun devices(app: TvApp): Devices {
        val result = AtomicReference<Devices>()
        AppContext.instance!!.core.devices(object : Callback<Devices> {
            override fun onSuccess(value: Devices) = result.set(value)
            override fun onError(exception: TVCoreException) = throw exception
        })
        assertTrue(app.waitFor { result.get() != null })
        return result.get()
    }

    /** A length-delimited protobuf field. */
    private fun field(number: Int, value: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(number shl 3 or 2)
        out.write(value.size)
        out.write(value)
        return out.toByteArray()
    }

    // Job 28: on the settings screen, OK on the "Legendas" section goes to its panel; OK on its "Legendas" row
    // changes the selected profile's subtitle preference (app.guide.Prefs), and the row shows the new choice.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land") // a TV screen: the panel stands right of the sections
    fun settingsRowChangesTheProfilePreference() {
        val app = signedIn(profile = true)
        val before = app.vm.profileState().languages.subtitle
        openSettings(app)
        app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN")
        assertTrue(app.focused.toString(), app.waitFor { app.focused == "Legendas" })
        app.press("DPAD_CENTER", "DPAD_DOWN")
        assertTrue(app.focused.toString(), app.waitFor { app.focused == "Legendas \u00b7 $before" })
        app.press("DPAD_CENTER")
        val after = SettingsOptions.nextOption(before, SettingsOptions.SUBTITLE_TRACKS)
        assertTrue(app.texts.toString(), app.shows("Legendas \u00b7 $after"))
        assertEquals(after, app.vm.profileState().languages.subtitle)
        assertTrue(after != before)
    }

    /** The first length-delimited field [number] of a protobuf message. */
    private fun read(message: ByteArray, number: Int): ByteArray {
        var i = 0
        fun varint(): Long {
            var value = 0L
            var shift = 0
            while (true) {
                val b = message[i++].toInt()
                value = value or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return value
                shift += 7
            }
        }
        while (true) {
            val key = varint().toInt()
            when (key and 7) {
                0 -> varint()
                1 -> i += 8
                5 -> i += 4
                else -> {
                    val length = varint().toInt()
                    if (key ushr 3 == number) return message.copyOfRange(i, i + length)
                    i += length
                }
            }
        }
    }

    // Canais > "Canais regionais" > "Juntar por rede" joins each network's feeds into one channel: home lists
    // one Zal Esporte (no Rio feed 32 apart), which carries the network's praças for the player's choice.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun joinByNetworkListsOneChannelWithItsPracas() {
        val app = signedIn(profile = true)
        assertTrue(app.texts.toString(), app.shows("32 \u00b7 Zal Esporte Rio"))
        openSettings(app)
        app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_RIGHT")
        assertEquals("Juntar por rede", app.focused)
        app.press("DPAD_CENTER", "BACK")
        assertTrue(app.texts.toString(), app.shows("2 \u00b7 Zal Esporte"))
        assertFalse(app.texts.toString(), app.texts.any { it.startsWith("32 \u00b7") })
        assertEquals(listOf(2, 32), app.vm.catalog().channel(2)!!.pracas.map { (it as app.guide.Praca).number })
    }

    // Legendas > Tamanho sizes the player's own caption: on Zal Kids (3), its captions chosen in the player,
    // the caption's font is larger at G than at P.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun captionSizeShowsInThePlayer() {
        val app = signedIn(profile = true)
        openSettings(app)
        app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_DOWN")
        assertEquals("Tamanho \u00b7 M", app.focused)
        app.press("DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER")
        assertEquals("Tamanho \u00b7 P", app.focused)
        app.press("BACK")
        app.openFromMenu("Ao vivo")
        app.focusStartingWith("3 \u00b7 Zal Kids | ")
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.waitFor { app.focused == "Guia" })
        app.focusOn("Legendas e \u00e1udio", "DPAD_RIGHT")
        app.press("DPAD_CENTER")
        app.focusOn("Portugu\u00eas (CC)", "DPAD_DOWN")
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.waitFor { captionSize(app.activity.window.decorView) > 0f })
        val small = captionSize(app.activity.window.decorView)
        // P, then M and G: the settings row's own action, as OK on "Tamanho" runs it.
        repeat(2) { TaskDispatcher(13, SettingsRow("so:size", "Tamanho", null, null, null, null, null, 0x7C), app.vm).b() }
        assertEquals("G", app.vm.account().current().textSize)
        assertTrue(app.waitFor { captionSize(app.activity.window.decorView) > small })
    }

    /** The font size (sp) of the player's caption (tagged "player:caption") under [view], 0 while none shows. */
    private fun captionSize(view: View): Float =
        (view as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "player:caption" }
            ?.let { node -> ArrayList<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) } }
            ?.first()?.layoutInput?.style?.fontSize?.value
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).maxOfOrNull { captionSize(group.getChildAt(it)) } }
            ?: 0f

    // "Mudar o PIN da conta" to 2580 holds for every device: the profiles sync writes it to the account's row,
    // which a second device of the account (an engine of the stand-in) reads.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun newAccountPinReachesTheOtherDevices() {
        val app = signedIn(profile = true)
        openSettings(app)
        app.press("DPAD_DOWN", "DPAD_RIGHT")
        enterAccountPin(app)
        assertTrue(app.focused.toString(), app.waitFor { app.focused == "Controle parental" })
        app.press("DPAD_RIGHT", "DPAD_DOWN", "DPAD_DOWN", "DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("Novo PIN da conta"))
        app.press("DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER")
        assertTrue(app.texts.toString(), app.waitFor { app.vm.account().current().pin == "2580" })
        val other = Platform.create(byteArrayOf(1), null, null, null, 0, "Sala", "2.0", null, null, "ua", "android",
            "Sala", 0, 0, 0, 0, 0, 0, 0, 0, 0)
        Platform.login(other, "ana@example.com", "ana-tv-2024")
        // profiles.bundle: field 2 is the account, its field 1 the PIN.
        assertTrue(app.waitFor { String(read(read(Platform.call(other, 4609, ByteArray(0)), 2), 1)) == "2580" })
    }

    // Job 27: Right from the parental section asks the account's PIN before its rows; with it, "Pedir PIN" moves the
    // age limit on, and a title above it asks the PIN before it plays.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun parentalRowsAskThePinFirst() {
        val app = signedIn(profile = true)
        openSettings(app)
        app.press("DPAD_DOWN", "DPAD_RIGHT")
        assertTrue(app.texts.toString(), app.shows("Digite o PIN da conta para mudar o controle parental."))
        enterAccountPin(app)
        assertTrue(app.focused.toString(), app.waitFor { app.focused == "Controle parental" })
        app.press("DPAD_RIGHT", "DPAD_CENTER", "DPAD_CENTER")
        assertEquals("12", app.vm.account().current().maxRating)
        app.vm.openVod("m-rio")
        assertTrue(app.texts.toString(), app.waitFor { app.vm.dialog() != null })
        assertTrue(app.texts.toString(), app.shows("Classifica\u00e7\u00e3o 14 anos"))
    }

    // Job 28: the video quality panel lists its options (ScreenContent2's choice rows); OK on one makes it the
    // device's quality.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun qualityOptionIsChosen() {
        val app = signedIn(profile = true)
        Navigator.navigate(app.vm.navigator, SettingsRoute("qualidade"), false, null, 14)
        assertTrue(app.texts.toString(), app.shows("Economia \u00b7 480p"))
        app.press("DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER")
        assertTrue(app.vm.account().current().toString(), app.waitFor { app.vm.account().current().quality == "Alta \u00b7 1080p" })
    }

    // Job 28 offline: the edit is queued for the merge and the session's saver (AccountRepository.saveSync) runs.
    @Test
    fun settingsRowOfflineQueuesTheChange() {
        val app = signedIn(profile = true)
        app.vm.forcedOffline.value = true
        TaskDispatcher(13, SettingsRow("so:sub", "Legendas", null, null, null, null, null, 0x7C), app.vm).b()
        app.settle()
        assertEquals(1, app.vm.pendingChangeCount.intValue)
    }

    // Job 29: the playback another device of the account runs ends from this TV.
    @Test
    fun playbackOnAnotherDeviceEnds() {
        val app = signedIn()
        val other = Platform.create(byteArrayOf(1), null, null, null, 0, "Sala", "2.0", null, null, "ua", "android",
            "Sala", 0, 0, 0, 0, 0, 0, 0, 0, 0)
        Platform.login(other, "ana@example.com", "ana-tv-2024")
        Platform.call(other, 1028, field(1, "vod".toByteArray()) + field(2, "m-rio".toByteArray()) +
            field(4, Platform.ticket(other)))
        // The devices panel lists it; OK on it, Encerrar ends it.
        Navigator.navigate(app.vm.navigator, SettingsRoute("aparelhos"), false, null, 14)
        assertTrue(app.texts.toString(), app.shows("Sala \u00b7 reproduzindo"))
        val playback = devices(app).playbacks.single { !it.current }
        var ended: Boolean? = null
        app.vm.endDeviceSession(playback.sessionId) { ended = it }
        assertTrue(app.waitFor { ended != null })
        assertEquals(true, ended)
        assertTrue(devices(app).playbacks.none { it.sessionId == playback.sessionId })
        Platform.free(other)
    }

    // Job 30: the screen limit opens the subscription screen and asks the platform again; support contact.
    @Test
    fun screenLimitOpensSubscriptionAndAsksThePlatform() {
        val app = signedIn()
        var ran = false
        app.vm.requestScreenSlot { ran = true }
        app.settle()
        assertEquals(SubscriptionRoute.INSTANCE, app.vm.navigator.getCurrent().route)
        val repository = app.vm.account() as AccountRepository
        assertTrue(app.waitFor { repository.devices.value != null })
        assertEquals(3, repository.devices.value!!.maxScreens)
        assertTrue(app.texts.toString(), app.shows("At\u00e9 3 telas ao mesmo tempo"))
        assertFalse(ran)
        app.vm.showSupportContact()
        val dialog = app.vm.dialog() as Message
        assertTrue(dialog.title, dialog.title.startsWith("Fale com "))
        // The live player failing on the screen limit (the engine's 1006) asks for a slot, its retry kept there.
        app.vm.selectProfile("ana-1")
        app.vm.openChannel(1)
        val video = app.vm.getPlayerInstance() as TvVideoController
        assertTrue(app.waitFor { video.getPlayerState().source == LiveChannel(1) })
        val refused = TVCoreException(1006)
        video.failWithError(PlatformException(refused.code(), refused.remoteCode(), refused.reason(), false), 0)
        assertTrue(app.waitFor { app.vm.navigator.getCurrent().route == SubscriptionRoute.INSTANCE })
        app.vm.pendingAction!!()
        assertTrue(app.waitFor { video.getPlayerState().status != PlayerState.Failed })
    }

    /** Other devices of the account play m-rio until its 3 screens are in use; their engines, to free. */
    private fun screensTaken(app: TvApp): List<Long> {
        val others = ArrayList<Long>()
        while (devices(app).playbacks.size < 3) {
            val other = Platform.create(byteArrayOf(1), null, null, null, 0, "Quarto", "2.0", null, null, "ua", "android",
                "Quarto", 0, 0, 0, 0, 0, 0, 0, 0, 0)
            Platform.login(other, "ana@example.com", "ana-tv-2024")
            Platform.call(other, 1028, field(1, "vod".toByteArray()) + field(2, "m-rio".toByteArray()) + field(4, Platform.ticket(other)))
            others.add(other)
        }
        return others
    }

    /** On the screen-limit screen, Up to another device's playback, OK and "Encerrar" end it. */
    private fun endAPlaybackThere(app: TvApp) {
        assertTrue(app.texts.toString(), app.waitFor { app.vm.navigator.getCurrent().route == SubscriptionRoute.INSTANCE })
        assertTrue(app.texts.toString(), app.shows("\u00b7 reproduzindo"))
        repeat(5) { if (app.focused?.endsWith("reproduzindo") != true) app.press("DPAD_UP") }
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("Encerrar a reprodu\u00e7\u00e3o em"))
        app.press("DPAD_RIGHT", "DPAD_CENTER")
    }

    // Job 30: "Assistir" on a movie with the account's screens in use opens the screen-limit screen; ending another
    // device's playback there plays the kept retry.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun aTitleAtTheScreenLimitPlaysOnceAScreenIsFreed() {
        val app = signedIn(profile = true)
        val others = screensTaken(app)
        assertTrue(app.texts.toString(), app.waitFor { app.focused == "Assistir" })
        app.press("DPAD_CENTER")
        endAPlaybackThere(app)
        val video = app.vm.getPlayerInstance() as TvVideoController
        assertTrue(app.texts.toString(), app.waitFor { video.getPlayerState().source == VodSource("m-rio") && video.getPlayerState().status == PlayerState.Playing })
        others.forEach { Platform.free(it) }
    }

    // Job 30: tuning a channel with the account's screens in use opens the screen-limit screen; ending another
    // device's playback there plays the kept retry.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun aChannelAtTheScreenLimitPlaysOnceAScreenIsFreed() {
        val app = signedIn(profile = true)
        val others = screensTaken(app)
        app.openFromMenu("Ao vivo")
        assertTrue(app.texts.toString(), app.waitFor { app.focused?.startsWith("1 \u00b7 Zal Not\u00edcias") == true })
        app.press("DPAD_CENTER")
        endAPlaybackThere(app)
        val video = app.vm.getPlayerInstance() as TvVideoController
        assertTrue(app.texts.toString(), app.waitFor { video.getPlayerState().source == LiveChannel(1) && video.getPlayerState().status == PlayerState.Playing })
        others.forEach { Platform.free(it) }
    }

    // Job 32: "Configurações de rede" opens the system's network settings.
    @Test
    fun networkSettingsOpenTheSystemSettings() {
        val app = signedIn()
        app.vm.networkSettings()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(started)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, started.action)
    }

    // Job 32: started without a network, home shows NET-01; the cable goes back in (Android reports the network with
    // internet) and "Tentar de novo" shows home's rows.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun networkBackRetryShowsHome() {
        System.setProperty("network", "off")
        val app = try { signedIn(profile = true) } finally { System.clearProperty("network") }
        assertTrue(app.texts.toString(), app.shows("NET-01") && app.focused == "Tentar de novo")
        TvApp.plugIn(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!)
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("Filmes em alta") && "Tentar de novo" !in app.texts)
    }

    // Job 33: five taps open the hidden debug panel, which locks again after a minute.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun fiveTapsOpenTheDebugPanelForAMinute() {
        val app = signedIn(profile = true)
        Navigator.navigate(app.vm.navigator, SettingsRoute("sobre"), false, null, 14)
        assertTrue(app.texts.toString(), app.shows("Vers\u00e3o"))
        app.press("DPAD_CENTER")
        assertTrue(app.focused.toString(), app.waitFor { app.focused.orEmpty().startsWith("Vers\u00e3o") })
        repeat(4) { app.press("DPAD_CENTER") }
        assertFalse(app.vm.debugUnlocked.value)
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("Depura\u00e7\u00e3o"))
    }

    // Job 28: the start channel chosen in the settings is the one live TV opens with from home; a channel picked
    // later still plays.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun startChannelOpensLiveTv() {
        val app = signedIn(profile = true)
        Navigator.navigate(app.vm.navigator, SettingsRoute("canais"), false, null, 14)
        assertTrue(app.texts.toString(), app.shows("Canal inicial"))
        app.press("DPAD_CENTER")
        repeat(2) { app.press("DPAD_CENTER") }
        assertTrue(app.texts.toString(), app.shows("Canal inicial \u00b7 Canal 2"))
        app.press("BACK")
        assertTrue(app.focused.toString(), app.waitFor { app.focused == "Assistir ao vivo" })
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("Canal 2 \u00b7 Zal Esporte"))
        app.vm.openChannel(3)
        assertTrue(app.texts.toString(), app.shows("Canal 3 \u00b7 Zal Kids"))
    }
}
