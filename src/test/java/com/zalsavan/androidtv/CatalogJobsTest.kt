package com.zalsavan.androidtv

import com.zalsavan.androidtv.host.TvApp
import app.sync2.AccountRepository
import app.sync2.TvVideoController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 10, 11, 21-24 of JOBS.md (home, search, movies and series), from MainActivity through the view model into
 * the engine stand-in (stubs/tvcore: three movies and the series "Porto Seguro" with two episodes).
 * Sign-in goes through the view model (vm.login), then Ana's profile is selected (vm.selectProfile), which opens the home.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogJobsTest {
    private val app = TvApp()

    private fun showsText(text: String) = app.shows(text)

    /** Waits until focus is on the element whose texts are [label]. */
    private fun focusOn(label: String) = assertTrue(app.focused.toString(), app.waitFor { app.focused == label })

    private fun runUntil(done: () -> Boolean) = app.waitFor(done)

    private val route get() = app.vm.navigator.getCurrent().route.toString()

    /** "serra" typed on the search screen's keyboard, from its first key, "a". */
    private fun typeSerra() {
        focusOn("a")
        app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER") // s
        app.press("DPAD_UP", "DPAD_UP", "DPAD_CENTER") // e
        app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_LEFT", "DPAD_CENTER", "DPAD_CENTER") // r r
        app.press("DPAD_UP", "DPAD_UP", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_CENTER") // a
    }

    /** Signs in as Ana, picks her profile (the view model skips the picker's PIN ask) and waits for the home. */
    private fun signedInHome() {
        app.signedIn()
        assertTrue(app.waitFor { app.vm.account().profiles().any { it.id == "ana-1" } })
        app.vm.selectProfile("ana-1")
        assertTrue(app.texts.toString(), showsText("Filmes em alta"))
    }

    // Job 10: the home page shows the hero (a title with a backdrop) and the rails; "Mais informações" opens the title.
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
        app.openFromMenu("Filmes")
        assertTrue(app.texts.toString(), showsText("Com\u00e9dia"))
        assertTrue(app.texts.containsAll(listOf("Todos", "Drama", "Aventura", "Ano", "Rio ao Amanhecer", "A Serra", "Sol de Inverno")))
        assertFalse(app.texts.contains("Porto Seguro"))
        // Drama narrows the movies to its genre; with the year 2021 nothing is left.
        repeat(3) { if (app.focused != "Drama") app.press("DPAD_RIGHT") }
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.waitFor { !app.texts.contains("A Serra") })
        assertTrue(app.texts.contains("Rio ao Amanhecer"))
        repeat(4) { if (app.focused != "Ano") app.press("DPAD_RIGHT") }
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), showsText("Nenhum t\u00edtulo com esses filtros"))
    }

    // Job 22: a series' details show its season and episodes from the engine's detail, and what to watch next.
    @Test
    fun job22_seriesDetailsShowSeasonsAndEpisodes() {
        signedInHome()
        app.vm.openVodDetail("s-porto", null)
        assertTrue(app.texts.toString(), showsText("E2 \u00b7 A Tempestade"))
        assertTrue(app.texts.containsAll(listOf("Porto Seguro", "Temporada 1", "E1 \u00b7 A Chegada", "Assistir T1:E1")))
    }

    // Job 11: "serra" typed on the search screen's keyboard finds "A Serra" (the screen's search also asks the
    // engine: TvApiClient.searchVod -> TVCore.vodSearch, kept by query); opening it saves the query first in the
    // profile's recent searches.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land") // a TV screen: the results stand right of the keyboard
    fun job11_searchFindsTitlesAndSavesTheQuery() {
        signedInHome()
        app.openFromMenu("Busca")
        typeSerra()
        assertEquals("serra", app.vm.searchQuery())
        assertTrue(app.texts.toString(), showsText("A Serra"))
        val account = app.vm.account() as AccountRepository
        assertTrue(runUntil { account.detailMap.containsKey("serra") })
        assertEquals(listOf("m-serra"), account.detailMap["serra"])
        app.press("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT")
        focusOn("A Serra")
        app.press("DPAD_CENTER")
        assertTrue(route, runUntil { route.startsWith("Details(key=m-serra") })
        assertEquals("serra", app.vm.profileState().recentSearches.firstOrNull())
    }

    // Job 11: a title the engine's search and the catalog both find is listed once; with the field cleared, the recent
    // searches show as chips and OK on one searches it again.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land") // a TV screen: the results stand right of the keyboard
    fun job11_recentSearchSearchesAgain() {
        signedInHome()
        app.openFromMenu("Busca")
        typeSerra()
        val account = app.vm.account() as AccountRepository
        assertTrue(runUntil { account.detailMap.containsKey("serra") })
        repeat(7) { if (app.focused != "A Serra") app.press("DPAD_RIGHT") }
        app.press("DPAD_CENTER")
        assertTrue(route, runUntil { route.startsWith("Details(key=m-serra") })
        app.press("BACK")
        focusOn("a")
        app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER") // clear
        assertEquals("", app.vm.searchQuery())
        assertTrue(app.texts.toString(), showsText("serra"))
        app.press("DPAD_UP", "DPAD_UP", "DPAD_UP", "DPAD_UP", "DPAD_UP")
        repeat(8) { if (app.focused != "serra") app.press("DPAD_RIGHT") }
        app.press("DPAD_CENTER")
        assertEquals("serra", app.vm.searchQuery())
        assertTrue(app.texts.toString(), showsText("A Serra"))
        assertEquals(app.texts.toString(), 1, app.texts.count { it == "A Serra" })
    }

    // Job 23: playing an episode from the start (the details' "Do in\u00edcio") opens the VoD player on it; the video
    // controller asks the engine for the episode's asset (a playback the engine stand-in counts); its end counts down to the next.
    @Test
    @Config(qualifiers = "w960dp-h540dp-land") // a TV screen: the player's buttons fit in one row
    fun job23_playsAnEpisode() {
        signedInHome()
        app.vm.openVodDetail("s-porto", null)
        assertTrue(showsText("Assistir T1:E1"))
        app.vm.playVod("s-porto:1:1", true)
        assertTrue(route, runUntil { route.startsWith("VodPlayer(key=s-porto:1:1") })
        assertTrue("stream ${app.vm.currentStream()} plays ${enginePlaybacks()}", runUntil { enginePlaybacks().contains("s-porto-1-1") })
        assertEquals("s-porto-1-1", app.vm.currentStream())
        assertTrue(app.texts.toString(), app.texts.any { it.startsWith("Porto Seguro") })
        assertFalse(app.texts.toString(), app.texts.any { it.contains("Sem conex\u00e3o") })
        // The time text follows the player against the episode's length; at its end the countdown opens episode 2.
        assertTrue(app.texts.toString(), runUntil { "1:00" in app.texts && app.texts.any { it.matches(Regex("0:0[1-9]")) } })
        assertTrue(app.texts.toString(), runUntil { app.texts.any { it.startsWith("Pr\u00f3ximo epis\u00f3dio em") } })
        assertTrue(route, runUntil { route.startsWith("VodPlayer(key=s-porto:1:2") })
        // The player's Episódios opens the season's panel, episode 1 watched; OK on it plays it.
        repeat(8) { if (app.focused != "Epis\u00f3dios") app.press("DPAD_RIGHT") }
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), showsText("E1 \u00b7 A Chegada"))
        assertTrue(app.texts.toString(), app.texts.any { it.startsWith("Assistido") })
        app.press("DPAD_UP", "DPAD_CENTER")
        assertTrue(route, runUntil { route.startsWith("VodPlayer(key=s-porto:1:1") })
        // Left midway, episode 1 asks on its card to resume, as a movie does.
        assertTrue(app.texts.toString(), runUntil { app.texts.any { it.matches(Regex("0:0[3-9]")) } })
        app.press("BACK", "BACK") // the episodes panel, then the player
        assertTrue(route, runUntil { route.startsWith("Details(key=s-porto") })
        app.press("DPAD_DOWN", "DPAD_DOWN")
        focusOn("cena \u00b7 E1")
        app.press("DPAD_CENTER")
        assertTrue(app.focused.toString(), runUntil { app.focused.orEmpty().startsWith("Continuar de 0:0") })
    }

    // Job 23: a movie left midway asks on Assistir to resume (ResumeDialogAction); "Continuar de" plays on from there.
    @Test
    fun job23_resumesAMovieLeftMidway() {
        signedInHome()
        app.vm.openVod("m-rio")
        assertTrue(app.texts.toString(), runUntil { app.texts.any { it.matches(Regex("0:0[3-9]")) } })
        app.press("BACK")
        app.vm.openVod("m-rio")
        assertTrue(app.texts.toString(), showsText("Come\u00e7ar do in\u00edcio"))
        assertTrue(app.focused.toString(), app.focused.orEmpty().startsWith("Continuar de 0:0"))
        app.press("DPAD_CENTER")
        assertTrue(route, runUntil { route.startsWith("VodPlayer(key=m-rio") && !route.endsWith("startMin=0.0)") })
    }

    // Job 24: a title added to My List shows in the home page's "Minha lista" row; removing it takes it out.
    @Test
    fun job24_myListAddAndRemove() {
        signedInHome()
        assertTrue(app.texts.contains("Sua lista est\u00e1 vazia"))
        app.vm.toggleMyList("m-serra")
        assertTrue(app.texts.toString(), runUntil { app.vm.profileState().myList.contains("m-serra") })
        assertTrue(app.texts.toString(), runUntil { !app.texts.contains("Sua lista est\u00e1 vazia") })
        app.vm.toggleMyList("m-serra")
        assertTrue(app.texts.toString(), runUntil { app.texts.contains("Sua lista est\u00e1 vazia") })
        assertFalse(app.vm.profileState().myList.contains("m-serra"))
    }

    /** The on-demand assets the engine stand-in has authorized (stubs/java/tvcore Engine.playbacks, every engine). */
    private fun enginePlaybacks(): Set<String> {
        val engines = Class.forName("tvcore.Platform").getDeclaredField("ENGINES").apply { isAccessible = true }.get(null) as Map<*, *>
        return engines.values.flatMap { engine ->
            (engine!!.javaClass.getDeclaredField("playbacks").apply { isAccessible = true }.get(engine) as Map<*, *>).keys.map { it.toString() }
        }.toSet()
    }
}
