@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.zalsavan.androidtv.host

import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zalsavan.androidtv.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tvcore.Platform
import java.time.Duration

/**
 * The start (README): MainActivity created by Robolectric, with the engine stand-in of stubs/tvcore. It prints the
 * texts the screen shows, then sends each remote-control key of the property `keys` (comma-separated KeyEvent
 * names without KEYCODE_, e.g. DPAD_DOWN,DPAD_CENTER,BACK; letters, digits, AT, PERIOD and MINUS type text) and
 * prints the screen again after each, once the program is idle. The last line of each print, "focus: ...", gives the
 * texts of the node that holds Compose focus (its own and its children's). The screen is a TV's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land")
class AppStart {
    @Test
    fun start() {
        System.getProperty("otherDevice")?.split(',')?.forEach { otherDevice(it.trim()) }
        val activity = TvApp().activity
        settle(activity)
        print("start", activity)
        val keys = System.getProperty("keys", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        for ((i, name) in keys.withIndex()) {
            val code = KeyEvent.keyCodeFromString("KEYCODE_$name")
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            // Digits in a row are typed as one number: the next follows without waiting out the player's digit wait.
            if (name.singleOrNull()?.isDigit() == true && keys.getOrNull(i + 1)?.singleOrNull()?.isDigit() == true) {
                shadowOf(Looper.getMainLooper()).idle()
            } else {
                settle(activity)
            }
            print(name, activity)
        }
    }

    /**
     * Lets the program run in real time, the main looper's clock following the wall clock, until it is idle: nothing
     * due on the main looper within the program's short delays (a PIN pad's close, a typed channel number's wait; a
     * playing stream's ticks aside) and no engine call in flight, for a few checks in a row; at most [MAX_WAIT_MS]. Each step lays the screen out, as
     * a device's frame draws it (Robolectric draws nothing), so what waits for its placement (a focus request) runs.
     */
    private fun settle(activity: MainActivity) {
        val looper = shadowOf(Looper.getMainLooper())
        val start = System.nanoTime()
        var last = start
        var quiet = 0
        // The view model's own delays (a PIN pad's close) run on the coroutines' clock, in real time, unseen by the
        // looper: the first MIN_WAIT_MS always pass.
        while ((quiet < 3 || System.nanoTime() - start < MIN_WAIT_MS * 1_000_000) && System.nanoTime() - start < MAX_WAIT_MS * 1_000_000) {
            Thread.sleep(50)
            val now = System.nanoTime()
            looper.idleFor(Duration.ofNanos(now - last))
            layOut(activity.window.decorView)
            last = now
            quiet = if (taskDue() || engineBusy()) 0 else quiet + 1
        }
    }

    /**
     * The start setting otherDevice=NAME[,NAME...]: for each name, another engine of the stand-in, a device called NAME,
     * signs in to ana@example.com and plays the movie m-rio, as a TV in another room of the account.
     */
    private fun otherDevice(name: String) {
        fun field(number: Int, value: ByteArray) = byteArrayOf((number shl 3 or 2).toByte(), value.size.toByte()) + value
        val other = Platform.create(byteArrayOf(1), null, null, null, 0, name, "2.0", null, null, "ua", "android",
            name, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        Platform.login(other, "ana@example.com", "ana-tv-2024")
        Platform.call(other, 1028, field(1, "vod".toByteArray()) + field(2, "m-rio".toByteArray()) + field(4, Platform.ticket(other)))
    }

    /**
     * Whether a task is due on the main looper within [SHORT_DELAY_MS], other than the once-a-second ticks that last
     * as long as a stream plays: a steadily playing stream counts as idle.
     */
    private fun taskDue(): Boolean {
        val queue = Looper.getMainLooper().queue
        synchronized(queue) {
            var message = MESSAGES.get(queue) as Message?
            while (message != null && message.`when` - SystemClock.uptimeMillis() <= SHORT_DELAY_MS) {
                if (message.callback?.javaClass?.name !in STREAM_TICKS) return true
                message = NEXT.get(message) as Message?
            }
        }
        return false
    }

    /** Whether a thread is in an engine call, other than the reads that last as long as a stream plays. */
    private fun engineBusy(): Boolean = Thread.getAllStackTraces().values.any { stack ->
        stack.any { it.className == "com.zalmemex.engine.NativeEngine" && it.methodName !in STREAM_READS }
    }

    private fun print(step: String, activity: MainActivity) {
        println("--- $step ---")
        screenTexts(activity.window.decorView).forEach { println(it) }
        println("focus: " + (focusedTexts(activity.window.decorView) ?: "none"))
        shadowOf(activity.application).nextStartedActivity?.let { println("(started: $it)") }
        if (activity.isFinishing) println("(MainActivity has finished)")
    }

    companion object {
        private const val MAX_WAIT_MS = 6000L
        private const val MIN_WAIT_MS = 400L
        private const val SHORT_DELAY_MS = 2000L
        private val STREAM_READS = setOf("read", "vodRead", "streamRecv")
        // The engine's speed control and the video controller's position watch, each reposted every second.
        private val STREAM_TICKS = setOf("com.zalmemex.engine.PlaybackSpeedController", "app.sync2.ControllerTask")
        private val MESSAGES = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }
        private val NEXT = Message::class.java.getDeclaredField("next").apply { isAccessible = true }

        /** The texts of every composed tree under [view], in semantics order. */
        fun screenTexts(view: View): List<String> {
            val out = ArrayList<String>()
            if (view is RootForTest) {
                view.measureAndLayoutForTest()
                view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                    .mapNotNullTo(out) { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    out.addAll(screenTexts(view.getChildAt(i)))
                }
            }
            return out
        }

        /** Lays out every composed tree under [view], as a device's frame does. */
        fun layOut(view: View) {
            if (view is RootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
        }

        /** The texts of the focused node of the first composed tree under [view] that has one, or null. */
        fun focusedTexts(view: View): String? {
            if (view is RootForTest) {
                view.measureAndLayoutForTest()
                val focused = view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                    .firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                if (focused != null) {
                    val texts = ArrayList<String>()
                    collectTexts(focused, texts)
                    val tag = focused.config.getOrNull(SemanticsProperties.TestTag)
                    return texts.joinToString(" | ").ifEmpty { tag ?: "(no text)" }
                }
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    focusedTexts(view.getChildAt(i))?.let { return it }
                }
            }
            return null
        }

        private fun collectTexts(node: SemanticsNode, out: MutableList<String>) {
            node.config.getOrNull(SemanticsProperties.Text)?.let { text -> out.add(text.joinToString(" ") { it.text }) }
            node.children.forEach { collectTexts(it, out) }
        }
    }
}
