package com.zalsavan.androidtv

import app.playback.LiveChannel
import app.playback.PinDialog
import app.sync2.TvVideoController
import app.ui.CatalogActionHandler
import app.ui.programNow
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 26-27: the PIN dialog that unlocks, changing the account PIN and "Esqueci o PIN". On a TV's screen (960x540 dp):
 * on Robolectric's default phone screen the PIN card is taller than the screen and its "Esqueci o PIN" row is cut off.
 */
@Config(qualifiers = "w960dp-h540dp")
@RunWith(RobolectricTestRunner::class)
class ParentalJobsTest {
    private fun open() = TvApp().signedIn()

    /** Settings' "PIN da conta" (TaskDispatcher "pin"): the new PIN dialog, typed 1236. */
    private fun TvApp.newAccountPin() {
        vm.showDialog(PinDialog("Novo PIN da conta", "Digite 4 números.", null, null, CatalogActionHandler(vm, 10), 20))
        assertTrue("dialog ${vm.dialog()}: $texts", shows("Novo PIN da conta"))
        assertTrue("pad focus: $focused", waitFor { focused == "1" })
        press("DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER")
        assertTrue("toast: $texts", waitFor { vm.account().settings().pin == "1236" })
    }

    @Test
    fun thePinDialogUnlocksOnlyWithTheAccountPin() {
        val app = open()
        app.newAccountPin()
        var unlocked: String? = null
        app.vm.showDialog(PinDialog("Canal bloqueado", "Digite o PIN da conta.", null, null, functions.Callback1 { unlocked = it as String; kotlin.Unit }, 28))
        assertTrue("dialog: ${app.texts}", app.shows("Canal bloqueado"))
        assertTrue("pad focus: ${app.focused}", app.waitFor { app.focused == "1" })
        // The pad opens on 1: 1111 is refused.
        app.press("DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER")
        assertTrue("wrong: ${app.texts}", app.shows("PIN incorreto"))
        assertEquals(null, unlocked)
        app.press("DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER")
        assertTrue("unlocked: ${app.texts}", app.waitFor { unlocked == "1236" && app.vm.dialog() == null })
    }

    /** The adult channel 90 typed in the live player shows its lock panel; only the account's PIN (1234) plays it. */
    @Test
    fun aLockedChannelTypedInThePlayerAsksThePin() {
        val app = open()
        app.vm.selectProfile("ana-1")
        app.vm.openChannel(1)
        assertTrue(app.shows("Zal Not\u00edcias"))
        app.press("9", "0")
        assertTrue("panel: ${app.texts}", app.shows("Desbloquear com PIN"))
        app.press("DPAD_CENTER")
        assertTrue("pad focus: ${app.focused}", app.waitFor { app.focused == "1" })
        // BACK on the PIN card is its cancel: the panel again, its button focused.
        app.press("BACK")
        assertEquals(app.texts.toString(), "Desbloquear com PIN", app.focused)
        assertTrue(!app.activity.isFinishing && app.vm.dialog() == null)
        app.press("DPAD_CENTER")
        assertTrue("pad focus: ${app.focused}", app.waitFor { app.focused == "1" })
        app.refusesThenPlays90()
    }

    /** OK on the adult channel 90 in the guide opens the player on it, behind its lock panel; 1234 plays it. */
    @Test
    fun aLockedChannelOpenedFromTheGuideAsksThePin() {
        val app = open()
        app.vm.selectProfile("ana-1")
        assertTrue(app.shows("Zal Not\u00edcias"))
        app.openFromMenu("Guia")
        assertTrue("guide: ${app.texts}", app.waitFor { app.focusedOnProgrammeOf(1) })
        repeat(10) { if (app.focused?.endsWith("Bloqueado") != true) app.press("DPAD_DOWN") }
        // At a programme's change the focus may stand on the one to come: left to the one airing.
        repeat(2) { if (app.focused?.startsWith(app.vm.catalog().programNow(90)!!.title) != true) app.press("DPAD_LEFT") }
        app.press("DPAD_CENTER")
        assertTrue("panel: ${app.texts}", app.shows("Desbloquear com PIN"))
        assertTrue(app.texts.toString(), app.texts.contains("Canal 90 \u00b7 Zal Noite"))
        app.press("DPAD_CENTER")
        assertTrue("pad focus: ${app.focused}", app.waitFor { app.focused == "1" })
        app.refusesThenPlays90()
    }

    /** On channel 90's PIN pad: 1111 is refused, the account's 1234 plays the channel. */
    private fun TvApp.refusesThenPlays90() {
        press("DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER")
        assertTrue("wrong: $texts", shows("PIN incorreto"))
        press("DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_LEFT", "DPAD_LEFT", "DPAD_CENTER")
        val video = vm.getPlayerInstance() as TvVideoController
        assertTrue("source: ${video.getPlayerState().source}", waitFor { video.getPlayerState().source == LiveChannel(90) })
    }

    @Test
    fun forgotPinSignsInAgainAndPutsThePinBack() {
        val app = open()
        app.newAccountPin()
        app.vm.showDialog(PinDialog("Controle parental", "Digite o PIN da conta.", null, null, functions.Callback1 { kotlin.Unit }, 28))
        assertTrue("dialog: ${app.texts}", app.shows("Esqueci o PIN"))
        assertTrue("pad focus: ${app.focused}", app.waitFor { app.focused == "1" })
        app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_DOWN")
        assertTrue("focus: ${app.focused}", app.focused.orEmpty().contains("Esqueci o PIN"))
        app.press("DPAD_CENTER")
        assertTrue("route: ${app.vm.navigator.getCurrent().route}", app.waitFor { app.vm.navigator.getCurrent().route is app.playback.LoginRequired })
        app.vm.login("ana@example.com", "ana-tv-2024") { }
        assertTrue("reset: ${app.texts}", app.shows("PIN de volta ao padrão"))
        assertEquals("1234", app.vm.account().settings().pin)
        assertTrue("platform reset", app.waitFor { Platform.accountChangedAt() > 0L })
    }
}
