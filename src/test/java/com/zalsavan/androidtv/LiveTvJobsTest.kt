package com.zalsavan.androidtv

import app.sync2.TvVideoController
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    @Test
    fun job13_adultGroupAsksPin() {
        val app = home()
        app.vm.openGroup("Esportes")
        assertEquals("Esportes", app.vm.selectedGroup())
        app.vm.openGroup("Adulto")
        assertTrue(app.texts.toString(), app.shows("Grupo adulto"))
        assertEquals("Esportes", app.vm.selectedGroup())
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
