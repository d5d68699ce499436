package com.zalsavan.androidtv

import app.actions.TrackSelection
import app.channels.AspectRatio
import app.channels.InfoDisplay
import app.guide.Settings2
import app.playback.GuideClock
import app.playback.LiveChannel
import app.playback.OptionsDialog
import app.playback.PlaybackMode
import app.playback.ShiftSource
import app.sync2.TvVideoController
import app.video.RESIZE_MODE_FILL
import app.ui.programNow
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

/** Jobs 15-17 on the live player (LivePlayerScreen): its info band's control row (PlayerControls), driven by keys. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land") // a TV screen: the default phone width cuts the band's control row
class PlayerJobsTest {
    /** Ana signed in, the channel [number] picks tuned (as LiveTvJobsTest): the player shows its info band, the focus on "Guia". */
    private fun tuned(number: (TvApp) -> Int = { 1 }): TvApp {
        val app = TvApp().signedIn()
        app.vm.selectProfile("ana-1")
        assertTrue(app.shows("Canais ao vivo agora"))
        app.vm.openChannel(number(app))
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
        assertEquals(texts.toString(), label, focused)
    }

    /**
     * Job 15: play/pause pauses live behind the live head (the band offers the transport controls); the band's
     * restart plays the programme from its start and its rewind goes back 30 s, both time-shifted over the channel's
     * archive (TVCore.playReplay); its live button returns to live.
     */
    @Test
    fun job15_pauseRestartRewindAndBackToLive() {
        // A restart within 2 min of the programme's start is the live head (PlaybackController.seek): of the channels
        // with replay (1 and 2) the one whose programme has aired longer is tuned; when both just began (midnight), the
        // test waits until 3 min have passed.
        val now = { val ms = System.currentTimeMillis(); ((ms + TimeZone.getDefault().getOffset(ms)) / 60000L).toInt() }
        val app = tuned { app -> listOf(1, 2).minBy { app.vm.catalog().programNow(it)!!.start } }
        val number = app.vm.playbackController!!.getState().channel
        while (now() - app.vm.catalog().programNow(number)!!.start < 3) { app.settle(); Thread.sleep(200) }
        val id = 100L + number // the stand-in's channel ids (platform.json)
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
        assertTrue(app.waitFor { app.video().getPlayerState().source == ShiftSource(number) && app.video().vodPlayback != null })
        assertEquals(id, app.video().vodPlayback.channelId)
        assertTrue(app.uri(), app.uri().startsWith("tvcore://vod/"))
        val program = app.vm.catalog().programAt(number, controller.bufferSize.h())!!
        val start = maxOf(program.start.toDouble(), controller.shiftStart()!!)
        assertEquals(start, controller.getState().atMin, 0.01)
        assertEquals("Assistindo \u201c" + program.title + "\u201d desde o in\u00edcio", app.vm.toast.message.value?.first)
        // The archive (the stand-in's broadcast from the window's start) plays from the programme's start.
        val fromMs = ((start - controller.shiftStart()!!) * 60000).toLong()
        assertTrue(app.waitFor { app.video().player!!.player.run { isPlaying && currentPosition in fromMs..fromMs + 20000 } })
        app.focusControl("pl:rw", "DPAD_LEFT")
        // The window's start moves on with the clock: it is read as the key goes.
        val floor = maxOf(start - 0.5, controller.shiftStart()!!)
        app.press("DPAD_CENTER")
        assertEquals(floor, controller.getState().atMin, 0.01)
        assertEquals(PlaybackMode.Shift, controller.getState().mode)
        app.focusControl("Ir para o ao vivo")
        app.press("DPAD_CENTER")
        assertTrue(app.waitFor { app.uri().startsWith("tvcore://live/$id/") })
        assertEquals("De volta ao vivo", app.vm.toast.message.value?.first)
        assertEquals(LiveChannel(number), app.video().getPlayerState().source)
        // Paused past the live head's 2 min (the guide clock, which the live edge follows, 90 s on), the rewind goes
        // back 30 s from the pause point, time-shifted.
        app.press("MEDIA_PLAY_PAUSE")
        val paused = controller.getState().atMin
        app.vm.clockState.value = GuideClock(false, 90_000L)
        app.vm.startClock()
        assertTrue(app.waitFor { controller.getDuration() > paused + 1.9 })
        app.focusControl("pl:rw", "DPAD_LEFT")
        app.press("DPAD_CENTER")
        assertEquals(paused - 0.5, controller.getState().atMin, 0.01)
        assertEquals(PlaybackMode.Shift, controller.getState().mode)
    }

    /**
     * Job 15, the timeline: with the info band hidden, left starts a scrub back from the live edge (the controller's
     * ScrubController, 10 s a press, bounded by the time-shift window); OK commits it ("tl") and the player plays
     * time-shifted (TVCore.playReplay) from the earlier position; the band then offers the way back to live.
     */
    @Test
    fun job15_scrubAlongTheTimeline() {
        val app = tuned()
        val controller = app.vm.playbackController!!
        app.press("BACK")
        assertEquals(InfoDisplay.None, controller.getState().overlay)
        repeat(15) { app.press("DPAD_LEFT") }
        val target = controller.getDuration() - 15 / 6.0
        assertEquals(target, controller.scrubLimiter.displayValue.value as Double, 0.01)
        app.press("DPAD_CENTER")
        assertTrue(app.waitFor { app.video().getPlayerState().source == ShiftSource(1) && app.video().vodPlayback != null })
        assertTrue(app.uri(), app.uri().startsWith("tvcore://vod/"))
        assertEquals(PlaybackMode.Shift, controller.getState().mode)
        assertEquals(target, controller.getState().atMin, 0.01)
        assertEquals(controller.positionToMs(controller.getState().atMin), app.video().timeshiftOffset)
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("Ir para o ao vivo"))
    }

    /**
     * Job 16: the band's "Legendas e áudio" opens the live track options of the player (the stream's tracks, else
     * the profile's languages); its "Proporção" sets the channel's picture proportion, which the video follows.
     */
    @Test
    fun job16_tracksAndAspectRatio() {
        val app = tuned()
        app.focusControl("Legendas e \u00e1udio")
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.texts.containsAll(listOf("\u00c1udio", "Portugu\u00eas", "Legendas", "Desligada")))
        assertTrue(app.vm.dialog().toString(), (app.vm.dialog() as OptionsDialog).onSelect is TrackSelection)
        app.press("DPAD_CENTER")
        assertEquals(null, app.vm.dialog())
        app.focusControl("Propor\u00e7\u00e3o")
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.texts.containsAll(listOf("Autom\u00e1tica", "16:9", "4:3", "Preencher a tela")))
        app.focusControl("Preencher a tela")
        app.press("DPAD_CENTER")
        assertEquals(null, app.vm.dialog())
        assertEquals(AspectRatio.Fill, app.vm.aspectStore.modeFor("live:1"))
        assertEquals(RESIZE_MODE_FILL, app.vm.resizeMode("live:1"))
    }

    /**
     * Job 16: channel 4 ("Zal Cinema", HD) has an SD variant (channel 24): the band's quality selector keeps the
     * quality chosen for the family in the profile and plays its variant (PlaybackController.selectQuality).
     * Channel 2 ("Zal Esporte", São Paulo) has a regional feed in Rio (channel 32): joined by network, the band's
     * "Praça" lists the network's feeds and plays the one picked.
     */
    @Test
    fun job16_qualityAndRegionalFeed() {
        val app = tuned()
        app.vm.openChannel(4)
        // Channel 4 itself, or its SD variant once the app's stall fallback ran.
        assertTrue(app.waitFor { app.uri().startsWith("tvcore://live/104/") || app.uri().startsWith("tvcore://live/124/") })
        app.focusControl("sd")
        app.press("DPAD_CENTER")
        assertEquals("Qualidade SD", app.vm.toast.message.value?.first)
        assertEquals("sd", app.vm.profileState().languages.variantChoices["zal-cinema"])
        // The controller holds the SD variant; which stream plays can race the app's own stall fallback (to SD),
        // since Robolectric's player has no decoder.
        assertTrue(app.waitFor { app.vm.playbackController!!.currentVariant()?.quality == "sd" })
        assertEquals("sd", app.vm.playbackController!!.preferredQuality())
        // The praças come with the line-up joined by network (Configurações > Canais > Juntar por rede).
        app.vm.account().update(Settings2.`copy$default`(app.vm.account().current(), "network", null, null, null, false, null, null, null, null, false, null, 16382))
        assertTrue(app.waitFor { app.vm.catalog().channel(2)?.pracas?.size == 2 })
        app.vm.openChannel(2)
        assertTrue(app.waitFor { app.uri().startsWith("tvcore://live/102/") })
        app.focusControl("Pra\u00e7a")
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.texts.containsAll(listOf("Zal Esporte", "Zal Esporte Rio")))
        app.press("DPAD_RIGHT", "DPAD_CENTER")
        assertTrue(app.uri(), app.waitFor { app.uri().startsWith("tvcore://live/132/") })
        assertEquals(132L, app.vm.playbackController!!.currentPraca()?.channelId)
    }

    /**
     * Job 17: the band's "Reportar problema" lists the reasons; the one picked is reported for the channel playing
     * with the player's side of the report (PlayerTask -> TVCore.reportProblem), and the engine records it.
     */
    @Test
    fun job17_reportAChannelProblem() {
        val app = tuned()
        app.focusControl("Reportar problema")
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.texts.containsAll(listOf("Sem imagem", "Sem som", "Outro problema")))
        app.press("DPAD_DOWN")
        assertEquals("Sem som", app.focused)
        app.press("DPAD_CENTER")
        assertTrue(app.waitFor { app.vm.toast.message.value?.first == "Obrigado! Problema reportado." })
        assertEquals(listOf("101", "no_audio"), reports().single().take(2))
        assertEquals(null, app.vm.dialog())
        // Back in the reasons list closes it.
        app.focusControl("Reportar problema")
        app.press("DPAD_CENTER", "BACK")
        assertEquals(null, app.vm.dialog())
    }

    /** Jobs 14 and 17: the remote's Menu opens the channel options of the channel playing; it adds it to the favourites. */
    @Test
    fun job14_channelOptionsFromThePlayer() {
        val app = tuned()
        app.press("MENU")
        assertTrue(app.texts.toString(), app.texts.containsAll(listOf("Adicionar aos favoritos", "Reportar problema")))
        app.press("DPAD_CENTER")
        assertTrue(app.waitFor { app.vm.isFavorite(1) })
        // Its "Reportar problema" opens the reasons with the focus on them; Back returns to the options.
        repeat(2) { app.press("DPAD_DOWN") }
        app.press("DPAD_CENTER")
        assertEquals("Sem imagem", app.focused)
        app.press("BACK")
        assertEquals("Remover dos favoritos", app.focused)
    }

    /** The problem reports the engine stand-in recorded (stubs/java/tvcore: Platform's engines, Engine.reports). */
    private fun reports(): List<List<String>> {
        val platform = Class.forName("tvcore.Platform")
        val engines = platform.getDeclaredField("ENGINES").apply { isAccessible = true }.get(null) as Map<*, *>
        return engines.values.flatMap { engine ->
            val reports = engine!!.javaClass.getDeclaredField("reports").apply { isAccessible = true }.get(engine) as List<*>
            reports.map { (it as Array<*>).map { part -> part.toString() } }
        }
    }
}
