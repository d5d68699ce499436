package com.zalsavan.androidtv

import app.playback.GuideScreen
import app.playback.navigate
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 18-20 and 25: the TV guide, programme details with the reminder, replay, downloads. Each test signs in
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

    /** Job 18 (part): the guide shows the account's line-up, loaded from the platform's catalog at sign-in. */
    @Test
    fun guideShowsTheLineUp() {
        val app = guide()
        assertTrue("guide: ${app.texts}", app.shows("Zal Not\u00edcias"))
        assertEquals("Guia", app.texts.first())
        assertTrue("channels: ${app.texts}", app.texts.containsAll(listOf("Zal Esporte", "Zal Kids", "Zal Noite")))
    }
}
