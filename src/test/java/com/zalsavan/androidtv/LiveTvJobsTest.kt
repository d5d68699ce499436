package com.zalsavan.androidtv

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import app.channels.InfoDisplay
import app.playback.PlaybackFailureReason
import app.sync2.TvVideoController
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LiveTvJobsTest {
    /** Ana signed in, on her profile's home. */
    private fun home(): TvApp {
        val app = TvApp().signedIn()
        app.vm.selectProfile("ana-1")
        assertTrue(app.shows("Canais ao vivo agora"))
        return app
    }

    private fun TvApp.source(): String = (vm.getPlayerInstance() as TvVideoController).getPlayerState()?.source.toString()

    @Test
    fun job12_tuneZapAndNumberEntry() {
        val app = home()
        app.vm.openChannel(1)
        val c = app.vm.getPlayerInstance() as TvVideoController
        assertTrue(app.waitFor { c.player?.player?.currentMediaItem != null })
        val uri = c.player!!.player.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(uri, uri.startsWith("tvcore://live/101/"))
        assertTrue(app.texts.toString(), app.shows("Zal Notícias"))
        app.press("CHANNEL_UP")
        assertTrue(app.source(), app.waitFor { app.source() == "Live(channel=2)" })
        assertTrue(app.shows("Zal Esporte"))
        app.press("3")
        assertTrue(app.source(), app.waitFor { app.source() == "Live(channel=3)" })
    }

    @Test
    fun job12_healthyStreamIsNotReportedDown() {
        val app = home()
        app.vm.openChannel(1)
        assertTrue(app.shows("Zal Notícias"))
        repeat(9) { app.settle() }
        assertFalse(app.texts.toString(), app.texts.any { it.contains("Canal fora do ar") })
    }

    /**
     * Job 12: a stream the player cannot decode (its listener's Format failure) on a channel that plays without
     * variants (Zal Kids: its family's other feeds are not served) is marked broken and raises the unsupported-format
     * fallback instead of another retry.
     */
    @Test
    fun job12_undecodableStreamRaisesTheFormatFallback() {
        val app = home()
        app.vm.openChannel(3)
        assertTrue(app.shows("Zal Kids"))
        (app.vm.getPlayerInstance() as TvVideoController).failWithReason(PlaybackFailureReason.Format)
        assertTrue(app.waitFor { app.vm.playbackController!!.fallbackFlag.value == true })
    }

    /** The menu's "Ao vivo": the group chips narrow the list; the adult group asks for the account PIN and then lists its channel. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land") // a TV screen: the phone width wraps the group chips
    fun job13_channelListByGroupWithAdultPin() {
        val app = home()
        app.openFromMenu("Ao vivo")
        assertTrue(app.texts.toString(), app.shows("1 \u00b7 Zal Not\u00edcias"))
        app.press("DPAD_UP")
        repeat(6) { if (app.focused != "Esportes") app.press("DPAD_LEFT") }
        assertEquals(app.texts.toString(), "Esportes", app.focused)
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.waitFor { !app.texts.contains("1 \u00b7 Zal Not\u00edcias") })
        assertTrue(app.texts.contains("2 \u00b7 Zal Esporte"))
        // The list takes the focus to the group's first channel: up to the chips again.
        app.press("DPAD_UP")
        repeat(6) { if (app.focused != "Adulto") app.press("DPAD_RIGHT") }
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("Grupo adulto"))
        app.press("DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_LEFT", "DPAD_LEFT", "DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("90 \u00b7 Zal Noite"))
        assertEquals("Adulto", app.vm.selectedGroup())
    }

    @Test
    fun job14_favouriteChannel() {
        val app = home()
        assertFalse(app.vm.isFavorite(2))
        app.vm.toggleFavorite(2)
        assertTrue(app.waitFor { app.vm.isFavorite(2) })
        assertTrue(app.texts.toString(), app.waitFor { !app.texts.contains("Nenhum canal") })
    }

    /** Moves the focus with [key] until [label] has it. */
    private fun TvApp.focusOn(label: String, key: String = "DPAD_RIGHT") {
        repeat(10) { if (focused != label) press(key) }
        assertEquals(texts.toString(), label, focused)
    }

    /** Ana's player on channel [number] from the menu's "Ao vivo", the focus on its band's "Guia". */
    private fun player(number: Int): TvApp {
        val app = home()
        app.openFromMenu("Ao vivo")
        app.focusStartingWith("$number \u00b7 ${app.vm.catalog().channel(number)!!.name} | ")
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.waitFor { app.focused == "Guia" })
        return app
    }

    /** Job 12: the band's "Guia" opens the mini display; Back there returns the full-screen player, its band shown. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun job12_miniDisplayBackToFullScreen() {
        val app = player(1)
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("OK abre em tela cheia"))
        app.press("BACK")
        assertEquals(InfoDisplay.Info, app.vm.playbackController!!.getState().overlay)
        assertFalse(app.texts.toString(), app.texts.contains("OK abre em tela cheia"))
        assertTrue(app.texts.toString(), app.texts.contains("Canal 1 \u00b7 Zal Not\u00edcias"))
    }

    /** Job 16: "sd" on channel 4's quality selector plays its SD variant, channel 24, and keeps it. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun job16_sdPlaysTheVariant() {
        val app = player(4)
        app.focusOn("sd")
        app.press("DPAD_CENTER")
        assertTrue(app.source(), app.waitFor { app.source() == "Live(channel=24)" })
        repeat(9) { app.settle() }
        assertEquals("Live(channel=24)", app.source())
        assertEquals("sd", app.vm.playbackController!!.preferredQuality())
    }

    /** Job 16: the band's "Propor\u00e7\u00e3o" 4:3 gives the picture a 4:3 frame on the 16:9 screen. */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun job16_aspectShapesTheFrame() {
        val app = player(1)
        app.focusOn("Propor\u00e7\u00e3o")
        app.press("DPAD_CENTER")
        app.focusOn("4:3")
        app.press("DPAD_CENTER")
        // Paused, the player shows the picture's frame (with the control bar).
        app.press("MEDIA_PLAY_PAUSE")
        assertTrue(app.waitFor { app.picture()?.run { height > 0 && Math.abs(width * 3f / height - 4f) < 0.02f } == true })
    }

    /** The player's picture (PlayerBridge's TextureView), laid out in the frame. */
    private fun TvApp.picture(view: View = activity.window.decorView): TextureView? =
        view as? TextureView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { picture(group.getChildAt(it)) } }
}
