package com.zalsavan.androidtv

import android.provider.Settings
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start (README): MainActivity comes up on its first screen, the sign-in of a device never signed in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityShowsItsFirstScreen() {
        val app = TvApp()
        assertTrue(app.texts.toString(), app.shows("Entre com usu\u00e1rio e senha"))
        assertTrue(app.texts.containsAll(listOf("Usu\u00e1rio", "Senha", "Entrar")))
    }

    /** Job 32: started with network=off, home shows the network error; "Configurações de rede" opens the settings. */
    @Test
    fun withoutANetworkHomeOpensTheNetworkSettings() {
        System.setProperty("network", "off")
        val app = try { TvApp().signedIn() } finally { System.clearProperty("network") }
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("Configura\u00e7\u00f5es de rede"))
        app.press("DPAD_RIGHT", "DPAD_CENTER")
        val started = shadowOf(app.activity.application).nextStartedActivity
        assertEquals(Settings.ACTION_WIFI_SETTINGS, started?.action)
    }
}
