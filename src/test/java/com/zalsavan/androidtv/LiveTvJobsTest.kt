package com.zalsavan.androidtv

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
}
