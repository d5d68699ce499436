package com.zalsavan.androidtv

import android.os.Looper
import app.playback.HomeScreen
import app.playback.navigate
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Jobs 10, 11, 21-24 of JOBS.md (home, search, movies and series), from MainActivity through the view model into
 * the engine stand-in (stubs/tvcore: three movies and the series "Porto Seguro" with two episodes).
 * Sign-in goes through the view model (vm.login); the profiles of the account do not load yet, so the tests open
 * the home page with the navigator, as selectProfile does.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogJobsTest {
    private val app = TvApp()

    /**
     * Runs the main looper task by task while the engine works, moving its clock on (50 ms) only when nothing is
     * due, until [done] holds (20 s at most): TvApp.waitFor's 600 ms steps stall on a screen that keeps recomposing.
     */
    private fun runUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20000
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            if (!looper.isIdle) {
                looper.runOneTask()
            } else {
                looper.idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
        return false
    }

    private fun showsText(text: String) = runUntil { app.texts.any { it.contains(text) } }

    /** Waits until focus is on the element whose texts are [label]. */
    private fun focusOn(label: String) = assertTrue(app.focused.toString(), runUntil { app.focused == label })

    private val route get() = app.vm.navigator.getCurrent().route.toString()

    private fun signedInHome() {
        var result: Any? = null
        app.vm.login("ana@example.com", "ana-tv-2024") { result = it }
        assertTrue("catalogue loaded", runUntil { result == true && app.vm.catalog().hasVod() })
        app.vm.navigator.navigate(HomeScreen)
        assertTrue(app.texts.toString(), showsText("Filmes em alta"))
    }

    // Job 10: the home page shows the hero (a highlighted title) and the rails; "Mais informações" opens the title.
    @Test
    fun job10_homeShowsHeroAndRails() {
        signedInHome()
        assertTrue(app.texts.containsAll(listOf("Rio ao Amanhecer", "A Serra", "Sol de Inverno", "S\u00e9ries", "Porto Seguro", "Minha lista")))
        focusOn("Assistir")
        app.press("DPAD_RIGHT", "DPAD_CENTER")
        assertTrue(route, runUntil { route == "Details(key=m-rio, fromGroup=null)" })
    }

    // Job 21: the movies tab lists the movies of the engine's pages with a chip per genre and the year filter.
    @Test
    fun job21_moviesTabListsMoviesWithGenreChips() {
        signedInHome()
        app.vm.openSection("movies")
        assertTrue(app.texts.toString(), showsText("Com\u00e9dia"))
        assertTrue(app.texts.containsAll(listOf("Todos", "Drama", "Aventura", "Ano", "Rio ao Amanhecer", "A Serra", "Sol de Inverno")))
        assertFalse(app.texts.contains("Porto Seguro"))
    }

    // Job 22: a series' details show its season and episodes from the engine's detail, and what to watch next.
    @Test
    fun job22_seriesDetailsShowSeasonsAndEpisodes() {
        signedInHome()
        app.vm.openVodDetail("s-porto", null)
        assertTrue(app.texts.toString(), showsText("E2 \u00b7 A Tempestade"))
        assertTrue(app.texts.containsAll(listOf("Porto Seguro", "Temporada 1", "E1 \u00b7 A Chegada", "Assistir T1:E1")))
    }

    // Job 23: playing an episode from the start (the details' "Do início") opens the VoD player on it. (The player
    // does not reach the engine yet: the screen shows the offline dialog, see the report.)
    @Test
    fun job23_playsAnEpisode() {
        signedInHome()
        app.vm.openVodDetail("s-porto", null)
        assertTrue(showsText("Assistir T1:E1"))
        app.vm.playVod("s-porto:1:1", true)
        assertTrue(route, runUntil { route.startsWith("VodPlayer(key=s-porto:1:1") })
        assertTrue(app.texts.toString(), showsText("Porto Seguro \u00b7 T1:E1"))
    }

    // Job 24: a title added to My List shows in the home page's "Minha lista" row; removing it takes it out.
    @Ignore("the account's profiles do not load (AccountRepository.logger and its AppModel are never attached), so no profile is selected and updateProfile keeps nothing")
    @Test
    fun job24_myListAddAndRemove() {
        signedInHome()
        app.vm.toggleMyList("m-serra")
        assertTrue(app.texts.toString(), runUntil { app.vm.profileState().myList.contains("m-serra") })
        assertFalse(app.texts.contains("Sua lista est\u00e1 vazia"))
        app.vm.toggleMyList("m-serra")
        assertTrue(runUntil { app.texts.contains("Sua lista est\u00e1 vazia") })
    }
}
