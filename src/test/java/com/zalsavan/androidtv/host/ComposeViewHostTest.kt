/*
 * Checks that a composable written in Java directly against the composer's calls and a Kotlin
 * composable can share one composition in a ComposeView inside a Robolectric activity. Both read
 * the same count. The Kotlin one takes focus and adds one on each DPAD_CENTER key down. After a
 * key press, the test reads the semantics texts of both to see that each shows the new value.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.zalsavan.androidtv.host

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import n1.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A Kotlin composable that counts DPAD_CENTER presses into [count]. */
@Composable
fun KeyCounter(count: MutableState<Any?>) {
    // remember keeps one FocusRequester across recompositions, so the request at the end goes to
    // the node this modifier chain is bound to.
    val requester = remember { FocusRequester() }
    Column(Modifier.focusRequester(requester).onKeyEvent {
        // Only a DirectionCenter key down is consumed (true). Key up and other keys return false
        // and travel on, which is why the test asserts the result of the down event only.
        if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionCenter) {
            // count holds Any?, so its value must already be an Int; the test starts it at 0.
            count.value = (count.value as Int) + 1
            true
        } else {
            false
        }
    }.focusable()) {
        Text("kotlin ${count.value}")
    }
    // LaunchedEffect(Unit) runs once after the first composition. The focus it requests is what
    // lets the test's key reach the handler above.
    LaunchedEffect(Unit) { requester.requestFocus() }
}

/** Both side by side: the decompiled-style Java composable and the Kotlin one. */
@Composable
fun JavaBesideKotlin(count: w.a1_2<Any?>) {
    // The changed flags are 0, so JavaLabel checks count itself instead of relying on the caller.
    JavaLabel.label(count, currentComposer as w.f0_2, 0)
    KeyCounter(count)
}

@RunWith(RobolectricTestRunner::class)
class ComposeViewHostTest {
    class Host : ComponentActivity()

    /**
     * The view is measured and laid out first, so the semantics reflect the latest composition.
     * Each node's Text is a list, hence the flatten; node order puts "java" before "kotlin".
     */
    private fun texts(view: ComposeView): List<String> {
        val root = view.owner as RootForTest
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }
            .flatten()
            .map { it.text }
    }

    @Test
    fun javaAndKotlinComposablesShowTextTakeKeysAndRecompose() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val count = w.q_2.v(0) as w.a1_2<Any?>
        val view = ComposeView(activity)
        view.setParentCompositionContext(null)
        val content: @Composable () -> Unit = { JavaBesideKotlin(count) }
        @Suppress("UNCHECKED_CAST")
        view.setContent(content as Function2<Composer, Int, Unit>)
        activity.setContentView(view)
        (view.owner as View).requestFocus()
        // Idling runs the pending composition and the LaunchedEffect's focus request before the
        // first texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("java 0", "kotlin 0"), texts(view))

        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        // A true result shows that KeyCounter's handler received the key down and consumed it.
        assertTrue(activity.dispatchKeyEvent(down))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        // Idling lets the state change recompose both composables before the count and texts are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, count.value)
        assertEquals(listOf("java 1", "kotlin 1"), texts(view))
    }
}
