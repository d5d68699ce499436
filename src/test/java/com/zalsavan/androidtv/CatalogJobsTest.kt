package com.zalsavan.androidtv

import android.os.Looper
import app.playback.HomeScreen
import app.playback.navigate
import com.zalsavan.androidtv.host.TvApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogJobsTest {
    private val t0 = System.currentTimeMillis()
    private fun log(s: String) = System.err.println("PROBE [" + (System.currentTimeMillis() - t0) + "ms] " + s)

    private fun steps(limitMs: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + limitMs
        var tasks = 0
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end) {
            if (done()) { log("done after $tasks tasks"); return true }
            if (!looper.isIdle) { looper.runOneTask(); tasks++ } else Thread.sleep(50)
        }
        log("gave up after $tasks tasks")
        return false
    }

    @Test
    fun probe() {
        val app = TvApp()
        var result: Any? = null
        app.vm.login("ana@example.com", "ana-tv-2024") { result = it }
        steps(30000) { result != null && app.vm.catalog().hasVod() }
        log("result=$result movies=" + app.vm.catalog().movies().map { it.title } + " series=" + app.vm.catalog().series().map { it.title })
        app.vm.navigator.navigate(HomeScreen)
        steps(8000) { false }
        log("HOME texts=" + app.texts + " focus=" + app.focused)
        app.vm.openSection("movies")
        steps(8000) { false }
        log("MOVIES route=" + app.vm.navigator.getCurrent().route + " texts=" + app.texts + " focus=" + app.focused)
        app.vm.openVodDetail("s-porto", null)
        steps(8000) { false }
        log("DETAIL route=" + app.vm.navigator.getCurrent().route + " texts=" + app.texts + " focus=" + app.focused)
        app.vm.playVod("s-porto:1:1", true)
        steps(8000) { false }
        log("PLAY route=" + app.vm.navigator.getCurrent().route + " dialog=" + app.vm.dialog() + " texts=" + app.texts + " focus=" + app.focused)
    }
}
