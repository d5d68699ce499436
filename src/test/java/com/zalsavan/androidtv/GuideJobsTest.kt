package com.zalsavan.androidtv

import app.channels.InfoDisplay
import app.guide.Program2
import app.playback.GuideScreen
import app.playback.LiveChannel
import app.playback.PlaybackMode
import app.playback.RecordingsRoute
import app.playback.PlayerState
import app.playback.ReplaySource
import app.playback.StreamInfo
import app.sync2.TvVideoController
import app.playback.navigate
import app.ui.programsFor
import app.ui.windowStart
import app.ui.guideDay
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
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

    /** A time of day as the guide writes it (HH:MM) from local minutes. */
    private fun hm(minutes: Int) = String.format("%02d:%02d", minutes % 1440 / 60, minutes % 60)

    /** A programme's cell in the guide's grid: its title and times. */
    private fun cell(program: Program2) = "${program.title} | ${hm(program.start)}\u2013${hm(program.end)}"

    /**
     * Job 18: the guide shows the account's line-up and today's programmes (the platform's EPG, loaded at sign-in); focus
     * stays on the grid at the day's end.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land") // a TV screen: on the phone width the row's last programme reaches its edge
    fun guideShowsTheLineUpAndProgrammes() {
        val app = guide()
        assertTrue("guide: ${app.texts}", app.shows("Zal Not\u00edcias"))
        assertEquals("Guia", app.texts.first())
        assertTrue("channels: ${app.texts}", app.texts.containsAll(listOf("Zal Esporte", "Zal Kids", "Zal Noite")))
        val row = { app.vm.catalog().programsFor(1, app.vm.catalog().windowStart()) }
        assertTrue("programmes: ${app.texts}", app.waitFor { row().any { it.title in app.texts } })
        // RIGHT along channel 1's row to the day's last programme: once more keeps focus on it, LEFT moves back.
        val (before, last) = row().takeLast(2).map { cell(it) }
        assertTrue("focus: ${app.focused}", app.waitFor { app.focused == last || app.press("DPAD_RIGHT") == Unit && false })
        app.press("DPAD_RIGHT")
        assertEquals(last, app.focused)
        app.press("DPAD_LEFT")
        assertEquals(before, app.focused)
    }

    /**
     * Jobs 18 and 19: the guide's day picker shows tomorrow's programmes (from the engine); OK on one opens its details
     * with the channel, time, genre and rating line and "Lembrar-me"; the button sets the reminder.
     */
    @Test
    fun upcomingProgrammeSetsAReminder() {
        val app = guide()
        assertTrue("guide: ${app.texts}", app.shows("Amanh\u00e3") && app.texts.contains("Programas gravados"))
        app.press("DPAD_UP")
        repeat(5) { if (app.focused != "Guia") app.press("DPAD_LEFT") }
        repeat(4) { if (app.focused != "Amanh\u00e3") app.press("DPAD_RIGHT") }
        app.press("DPAD_CENTER")
        assertTrue(app.waitFor { guideDay.value == 1 })
        val tomorrow = app.vm.catalog().windowStart()
        assertEquals(today() + 1440, tomorrow)
        val program = app.vm.catalog().programsFor(1, tomorrow)[1]
        assertTrue("programme: $program", program.start in tomorrow until tomorrow + 1440)
        assertTrue("guide: ${app.texts}", app.shows(program.title))
        app.vm.openProgram(program.id)
        assertTrue("details: ${app.texts}", app.shows("Lembrar-me"))
        assertTrue("details: ${app.texts}", app.texts.contains("Canal 1 \u00b7 Zal Not\u00edcias \u00b7 hoje, ${hm(program.start)}\u2013${hm(program.end)} \u00b7 ${program.category} \u00b7 Livre"))
        assertTrue("details: ${app.texts}", app.texts.contains("Fechar"))
        app.press("DPAD_CENTER")
        assertEquals("Lembrete criado: aviso \u00e0s ${hm(program.start - 5)} em todos os aparelhos", app.vm.toast.message.value?.first)
    }

    /**
     * Jobs 18 and 12: OK on the programme airing now on channel 1 plays the channel in the guide's miniplayer (the card;
     * the programme's row offers full screen); OK again opens the full-screen player. There the band's "Guia" opens the
     * mini display, whose OK opens full screen again.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    fun airingProgrammePlaysInTheMiniplayerThenFullScreen() {
        val app = guide()
        assertTrue("focus: ${app.focused}", app.waitFor { app.focusedOnProgrammeOf(1) })
        app.press("DPAD_CENTER")
        val video = app.vm.getPlayerInstance() as TvVideoController
        assertTrue("source: ${video.getPlayerState().source}", app.waitFor { video.getPlayerState().source == LiveChannel(1) })
        assertTrue("guide: ${app.texts}", app.shows("1 - Zal Not\u00edcias") && app.texts.containsAll(listOf("OK assiste em tela cheia", "Programas gravados")))
        app.press("DPAD_CENTER")
        assertTrue("player: ${app.texts}", app.shows("Canal 1 \u00b7 Zal Not\u00edcias") && app.waitFor { app.focused == "Guia" } && !app.texts.contains("Programas gravados"))
        app.press("DPAD_CENTER")
        assertTrue("mini: ${app.texts}", app.shows("OK abre em tela cheia"))
        app.press("DPAD_CENTER")
        assertEquals(InfoDisplay.Info, app.vm.playbackController!!.getState().overlay)
    }

    /**
     * Job 19 from the live player: the info band's "Guia" opens the mini display with its programme overlay; OK on
     * the programme after the one airing opens its details, "Lembrar-me" sets the reminder.
     */
    @Test
    fun playerOverlayOpensProgrammeDetails() {
        val app = TvApp().signedIn()
        app.vm.selectProfile("ana-1")
        assertTrue(app.shows("Canais ao vivo agora"))
        app.openFromMenu("Ao vivo")
        app.press("DPAD_CENTER")
        assertTrue("band: ${app.texts}", app.waitFor { app.focused == "Guia" })
        app.press("DPAD_CENTER")
        assertTrue("overlay: ${app.texts}", app.shows("A seguir"))
        app.press("DPAD_DOWN", "DPAD_CENTER")
        assertTrue("details: ${app.texts}", app.shows("Lembrar-me"))
        assertTrue("details: ${app.texts}", app.texts.any { it.startsWith("Canal 1 \u00b7 Zal Not\u00edcias \u00b7 hoje, ") })
        app.press("DPAD_CENTER")
        assertTrue("notice: ${app.texts}", app.shows("Lembrete criado: aviso"))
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
        // The platform's three replay days, each with its weekday and date.
        val day = { back: Long -> LocalDate.now().minusDays(back).let { listOf("DOM.", "SEG.", "TER.", "QUA.", "QUI.", "SEX.", "S\u00c1B.")[it.dayOfWeek.value % 7] + String.format(", %02d/%02d", it.dayOfMonth, it.monthValue) } }
        assertTrue("recordings: ${app.texts}", app.texts.containsAll(listOf(day(2), day(3))) && !app.texts.contains(day(4)))
        // The arrows move from the channel into its list (oldest first) and down to the first evening programme.
        app.press("DPAD_RIGHT")
        assertTrue("focus: ${app.focused}", app.waitFor { app.focused?.contains("\u2013") == true })
        assertTrue("focus: ${app.focused}", app.waitFor { app.focused!!.startsWith("18:00") || app.press("DPAD_DOWN") == Unit && false })
        app.press("DPAD_CENTER")
        assertTrue("route: ${app.vm.navigator.getCurrent().route}", app.waitFor {
            (app.vm.navigator.getCurrent().route as? StreamInfo)?.mode == PlaybackMode.Replay
        })
        val program = app.vm.catalog().program((app.vm.navigator.getCurrent().route as StreamInfo).programId!!)!!
        assertEquals(1, program.channel)
        assertEquals("Jornal da Noite", program.title)
        assertEquals(today() - 3 * 1440 + 18 * 60, program.start)
        val video = app.vm.getPlayerInstance() as TvVideoController
        assertTrue("player: ${video.getPlayerState()}", app.waitFor { video.vodPlayback != null })
        assertEquals(2, video.vodPlayback.kind)
        assertEquals(101L, video.vodPlayback.channelId)
        assertEquals(ReplaySource(program.id, false), video.getPlayerState().source)
        assertTrue("player: ${video.getPlayerState()}", video.getPlayerState().status != PlayerState.Failed)
        // A replay is not live: its band shows the transport controls, with the focus on play/pause.
        assertTrue("focus: ${app.focused}", app.waitFor { app.focused == "pl:pp" })
    }
}
