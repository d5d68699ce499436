@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.zalsavan.androidtv.host

import android.os.Looper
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start (README): MainActivity created by Robolectric, with the engine stand-in of stubs/tvcore. It prints the
 * texts the screen shows, then sends each remote-control key of the property `keys` (comma-separated KeyEvent
 * names without KEYCODE_, e.g. DPAD_DOWN,DPAD_CENTER,BACK) and prints the screen again after each. The last line of
 * each print, "focus: ...", gives the texts of the node that holds Compose focus (its own and its children's).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        TvApp.connectNetwork()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        print("start", activity)
        for (name in System.getProperty("keys", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val code = KeyEvent.keyCodeFromString("KEYCODE_$name")
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            settle()
            print(name, activity)
        }
    }

    private fun settle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        }
    }

    private fun print(step: String, activity: MainActivity) {
        println("--- $step ---")
        screenTexts(activity.window.decorView).forEach { println(it) }
        println("focus: " + (focusedTexts(activity.window.decorView) ?: "none"))
    }

    companion object {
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
