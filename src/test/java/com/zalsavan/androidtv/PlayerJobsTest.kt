package com.zalsavan.androidtv

import app.playback.LiveChannel
import app.playback.PlaybackMode
import app.playback.ShiftSource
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
@Config(qualifiers = "w960dp-h540dp-land") // a TV screen: the default phone width cuts the band's control row
class PlayerJobsTest {
    private fun tuned(): TvApp {
        val app = TvApp().signedIn()
        app.vm.selectProfile("ana-1")
        assertTrue(app.shows("Canais ao vivo agora"))
        app.vm.openChannel(1)
        val c = app.vm.getPlayerInstance() as TvVideoController
        assertTrue(app.waitFor { c.player?.player?.currentMediaItem != null })
        return app
    }

    private fun TvApp.video(): TvVideoController = vm.getPlayerInstance() as TvVideoController

    private fun TvApp.uri(): String = video().player?.player?.currentMediaItem?.localConfiguration?.uri.toString()

    /** Moves the focus along the info band's control row until [label] has it. */
    private fun TvApp.focusControl(label: String, key: String = "DPAD_RIGHT") {
        repeat(10) {
            if (focused == label) return
            press(key)
        }
        assertEquals(label, focused)
    }

    /**
     * Job 15: play/pause pauses live behind the live head (the band offers the transport controls); the band's
     * restart plays the programme from its start and its rewind goes back 30 s, both time-shifted over the channel's
     * archive (TVCore.playReplay); its live button returns to live.
     */
    @Test
    fun job15_pauseRestartRewindAndBackToLive() {
        val app = tuned()
        val controller = app.vm.playbackController!!
        app.press("MEDIA_PLAY_PAUSE")
        assertTrue(app.texts.toString(), app.shows("Pausado"))
        assertFalse(app.video().player!!.player.playWhenReady)
        assertEquals(controller.getDuration() - 0.5, controller.getState().atMin, 0.01)
        assertEquals("pl:pp", app.focused)
        app.press("MEDIA_PLAY_PAUSE")
        assertTrue(app.video().player!!.player.playWhenReady)
        app.focusControl("In\u00edcio do programa")
        app.press("DPAD_CENTER")
        assertTrue(app.waitFor { app.video().getPlayerState().source == ShiftSource(1) && app.video().vodPlayback != null })
        assertEquals(101L, app.video().vodPlayback.channelId)
        assertTrue(app.uri(), app.uri().startsWith("tvcore://vod/"))
        val program = app.vm.catalog().programAt(1, controller.bufferSize.h())!!
        val start = maxOf(program.start.toDouble(), controller.shiftStart()!!)
        assertEquals(start, controller.getState().atMin, 0.01)
        assertEquals("Assistindo \u201c" + program.title + "\u201d desde o in\u00edcio", app.vm.toast.message.value?.first)
        app.focusControl("pl:rw", "DPAD_LEFT")
        app.press("DPAD_CENTER")
        assertEquals(maxOf(start - 0.5, controller.shiftStart()!!), controller.getState().atMin, 0.01)
        assertEquals(PlaybackMode.Shift, controller.getState().mode)
        app.focusControl("Ir para o ao vivo")
        app.press("DPAD_CENTER")
        assertTrue(app.waitFor { app.uri().startsWith("tvcore://live/101/") })
        assertEquals("De volta ao vivo", app.vm.toast.message.value?.first)
        assertEquals(LiveChannel(1), app.video().getPlayerState().source)
    }
}
