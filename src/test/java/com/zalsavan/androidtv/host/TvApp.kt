package com.zalsavan.androidtv.host

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import app.pin.AuthViewModel
import app.sync2.AppContext
import app.ui.programsFor
import app.ui.windowStart
import com.zalsavan.androidtv.MainActivity
import com.zalsavan.androidtv.host.AppStart.Companion.focusedTexts
import com.zalsavan.androidtv.host.AppStart.Companion.layOut
import com.zalsavan.androidtv.host.AppStart.Companion.screenTexts
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The program as the jobs' tests drive it: MainActivity created by Robolectric (as the start command does), with the
 * engine stand-in of stubs/tvcore; remote-control keys, the texts on screen and the view model the activity made.
 */
class TvApp {
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    val activity: MainActivity = run {
        // Frames come at 16 ms steps of the clock instead of advancing it: a running animation would never let the
        // looper idle. The open SDK is one per process: none is left from an earlier test's application.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // An earlier test's app is gone: its engine closes, so its playbacks take none of the account's screens.
        AppContext.instance?.core?.close()
        AppContext.instance = null
        connectNetwork()
        running.add(this)
        controller.setup().get()
    }
    val vm: AuthViewModel get() = activity.viewModel
    val texts: List<String> get() = screenTexts(activity.window.decorView)
    val focused: String? get() = focusedTexts(activity.window.decorView)

    init {
        // The first composition makes the view model; on a loaded machine it may come a frame late.
        check(waitFor { activity.viewModel != null }) { "MainActivity made no view model" }
    }

    /**
     * Ends the app as Android does when it goes: the activity is destroyed, which disposes its composition (and the
     * effects whose delays resume on other threads), and the engine closes. An app left running went on posting frame
     * callbacks from those threads while Robolectric reset the Choreographer for the next test, which then never drew.
     */
    fun end() {
        controller.close()
        AppContext.instance?.core?.close()
    }

    /** Sends each key (KeyEvent names without KEYCODE_, e.g. "DPAD_DOWN") and lets the screen settle. */
    fun press(vararg keys: String) {
        for (name in keys) {
            val code = KeyEvent.keyCodeFromString("KEYCODE_$name")
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            settle()
        }
    }

    /** MENU on home, the arrows down to the menu's entry [label] and OK on it, as a user opens a section. */
    fun openFromMenu(label: String) {
        press("MENU")
        check(waitFor { focused == "In\u00edcio" }) { "menu: $texts" }
        repeat(10) { if (focused != label) press("DPAD_DOWN") }
        check(focused == label) { "menu entry $label: $texts" }
        press("DPAD_CENTER")
    }

    fun settle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            layOut(activity.window.decorView)
        }
    }

    /** Idles the main looper while the engine works on its threads, until [done] holds (30 s at most). */
    fun waitFor(done: () -> Boolean): Boolean {
        repeat(150) {
            settle()
            if (done()) return true
            Thread.sleep(200)
        }
        return false
    }

    companion object {
        /** The apps of the running test, which [EndingApplication] ends when the test ends. */
        val running = ArrayList<TvApp>()

        /**
         * The device's network as a TV at home has it: the active network reaches the internet. The start setting
         * network=off leaves the device without an active network, as a TV with its cable out; with networkBack=SECONDS
         * as well, the cable goes back in that many seconds (of the main looper's clock) after the start.
         */
        fun connectNetwork() {
            val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            if (System.getProperty("network") != "off") return internet(manager)
            shadowOf(manager).setDefaultNetworkActive(false)
            val back = System.getProperty("networkBack")?.toLong() ?: return
            Handler(Looper.getMainLooper()).postDelayed({ plugIn(manager) }, back * 1000)
        }

        /**
         * The cable goes back in: the network is active again and reaches the internet; Android (Robolectric's
         * ConnectivityManager) reports it to the registered callbacks whose request it satisfies.
         */
        fun plugIn(manager: ConnectivityManager) {
            shadowOf(manager).setDefaultNetworkActive(true)
            internet(manager)
        }

        /** The active network's capabilities as a home network has them: internet, and not managed by a VCN. */
        private fun internet(manager: ConnectivityManager) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        }
    }

    /** Moves the focus with [key] until the element whose text starts with [prefix] has it (a channel's row, whatever airs). */
    fun focusStartingWith(prefix: String, key: String = "DPAD_DOWN") {
        repeat(10) { if (focused?.startsWith(prefix) != true) press(key) }
        check(focused?.startsWith(prefix) == true) { "focus on $prefix: $focused, $texts" }
    }

    /** Whether a programme cell of channel [number] in the guide's day has the focus (whatever airs on it). */
    fun focusedOnProgrammeOf(number: Int): Boolean =
        vm.catalog().programsFor(number, vm.catalog().windowStart()).any { focused?.startsWith(it.title + " | ") == true }

    /** Waits until [text] is on screen; false when it did not come. */
    fun shows(text: String): Boolean = waitFor { texts.any { it.contains(text) } }
}

/** The application of the tests (robolectric.properties): Robolectric terminates it when a test ends, before it resets Android. */
class EndingApplication : Application() {
    override fun onTerminate() {
        TvApp.running.forEach { it.end() }
        TvApp.running.clear()
    }
}
