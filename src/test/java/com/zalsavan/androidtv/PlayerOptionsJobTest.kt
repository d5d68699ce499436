package com.zalsavan.androidtv

import app.sync2.TvVideoController
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 16's quality and regional feed (praça) on the live player's info band (PlayerControls), driven by keys. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land") // a TV screen: the default phone width cuts the band's control row
class PlayerOptionsJobTest {
    private fun TvApp.uri(): String =
        (vm.getPlayerInstance() as TvVideoController).player?.player?.currentMediaItem?.localConfiguration?.uri.toString()

    /** Moves the focus along the info band's control row until [label] has it. */
    private fun TvApp.focusControl(label: String, key: String = "DPAD_RIGHT") {
        repeat(10) {
            if (focused == label) return
            press(key)
        }
        assertEquals(label, focused)
    }

    /**
     * Job 16: channel 4 ("Zal Cinema", HD) has an SD variant (channel 24): the band's quality selector keeps the
     * quality chosen for the family in the profile and plays its variant (PlaybackController.selectQuality).
     * Channel 2 ("Zal Esporte", São Paulo) has a regional feed in Rio (channel 32): the band's "Praça" lists the
     * network's feeds and plays the one picked.
     */
    @Test
    fun job16_qualityAndRegionalFeed() {
        val app = TvApp().signedIn()
        app.vm.selectProfile("ana-1")
        assertTrue(app.shows("Canais ao vivo agora"))
        app.vm.openChannel(4)
        assertTrue(app.waitFor { app.uri().startsWith("tvcore://live/") })
        app.focusControl("sd")
        app.press("DPAD_CENTER")
        assertEquals("Qualidade SD", app.vm.toast.message.value?.first)
        assertEquals("sd", app.vm.profileState().languages.variantChoices["zal-cinema"])
        // The controller holds the SD variant; which stream plays can race the app's own stall fallback (to SD),
        // since Robolectric's player has no decoder.
        assertTrue(app.waitFor { app.vm.playbackController!!.currentVariant()?.quality == "sd" })
        app.vm.openChannel(2)
        assertTrue(app.waitFor { app.uri().startsWith("tvcore://live/102/") })
        app.focusControl("Pra\u00e7a")
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.texts.containsAll(listOf("Zal Esporte", "Zal Esporte Rio")))
        app.press("DPAD_RIGHT", "DPAD_CENTER")
        assertTrue(app.uri(), app.waitFor { app.uri().startsWith("tvcore://live/132/") })
        assertEquals(132L, app.vm.playbackController!!.currentPraca()?.channelId)
    }
}
