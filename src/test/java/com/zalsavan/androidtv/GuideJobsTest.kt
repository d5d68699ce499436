package com.zalsavan.androidtv

import app.playback.GuideScreen
import app.playback.PlaybackMode
import app.playback.RecordingsRoute
import app.playback.PlayerState
import app.playback.ReplaySource
import app.playback.StreamInfo
import app.sync2.TvVideoController
import app.playback.navigate
import com.zalsavan.androidtv.host.TvApp
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.TimeZone

/**
 * Jobs 18-20: the TV guide, programme details with the reminder, replay (job 25 is in DownloadJobsTest). Each test signs in
 * through the view model as ana@example.com (TvApp.signedIn) and chooses the profile "ana-1" (VM selectProfile).
 */
@RunWith(RobolectricTestRunner::class)
class GuideJobsTest {
    private fun guide(): TvApp {
        val app = TvApp().signedIn()
        app.vm.selectProfile("ana-1")
        app.settle()
        app.vm.navigator.navigate(GuideScreen)
        return app
    }

    /** Local minutes since the epoch at the start of today, as the guide counts them. */
    private fun today(): Int {
        val ms = System.currentTimeMillis()
        val now = ((ms + TimeZone.getDefault().getOffset(ms)) / 60000L).toInt()
        return now - now % 1440
    }

    /** The programmes of one local day, loaded through the catalog (TvApiClient.fetchEpg -> TVCore.epg). */
    private fun loadDay(app: TvApp, day: Int) {
        app.vm.scope.launch { app.vm.catalog().loadProgrammes(day, day + 1440) }
        assertTrue(app.waitFor { app.vm.catalog().programAt(1, day + 60) != null })
    }

    /** Job 18: the guide shows the account's line-up and today's programmes (the platform's EPG, loaded at sign-in). */
    @Test
    fun guideShowsTheLineUpAndProgrammes() {
        val app = guide()
        assertTrue("guide: ${app.texts}", app.shows("Zal Not\u00edcias"))
        assertEquals("Guia", app.texts.first())
        assertTrue("channels: ${app.texts}", app.texts.containsAll(listOf("Zal Esporte", "Zal Kids", "Zal Noite")))
        val titles = listOf("Madrugada Not\u00edcias", "Bom Dia Zal", "Jornal do Meio-Dia", "Jornal da Noite")
        assertTrue("programmes: ${app.texts}", app.waitFor { app.texts.any { it in titles } })
    }

    /** Job 19: an upcoming programme opens its details with "Lembrar-me"; the button sets the reminder. */
    @Test
    fun upcomingProgrammeSetsAReminder() {
        val app = guide()
        val tomorrow = today() + 1440
        loadDay(app, tomorrow)
        val program = app.vm.catalog().programAt(1, tomorrow + 7 * 60)!!
        assertEquals("Bom Dia Zal", program.title)
        app.vm.openProgram(program.id)
        assertTrue("details: ${app.texts}", app.shows("Lembrar-me"))
        assertTrue("details: ${app.texts}", app.texts.contains("Fechar"))
        app.press("DPAD_CENTER")
        assertEquals("Lembrete criado: aviso \u00e0s 05:55 em todos os aparelhos", app.vm.toast.message.value?.first)
    }

    /**
     * Job 20: "Programas gravados" of channel 1 (RecordingsRoute) lists its past programmes by day; OK plays the first
     * as Replay, served by the engine (TVCore.playReplay).
     */
    @Test
    fun pastProgrammePlaysAsReplay() {
        val app = guide()
        app.vm.navigator.navigate(RecordingsRoute(1))
        assertTrue("recordings: ${app.texts}", app.shows("OK assiste em Replay"))
        assertTrue("recordings: ${app.texts}", app.texts.containsAll(listOf("ONTEM", "Jornal da Noite", "Madrugada Not\u00edcias")))
        app.press("DPAD_CENTER")
        assertTrue("route: ${app.vm.navigator.getCurrent().route}", app.waitFor {
            (app.vm.navigator.getCurrent().route as? StreamInfo)?.mode == PlaybackMode.Replay
        })
        val program = app.vm.catalog().program((app.vm.navigator.getCurrent().route as StreamInfo).programId!!)!!
        assertEquals(1, program.channel)
        assertEquals("Jornal da Noite", program.title)
        val video = app.vm.getPlayerInstance() as TvVideoController
        assertTrue("player: ${video.getPlayerState()}", app.waitFor { video.vodPlayback != null })
        assertEquals(2, video.vodPlayback.kind)
        assertEquals(101L, video.vodPlayback.channelId)
        assertEquals(ReplaySource(program.id, false), video.getPlayerState().source)
        assertTrue("player: ${video.getPlayerState()}", video.getPlayerState().status != PlayerState.Failed)
    }
}
