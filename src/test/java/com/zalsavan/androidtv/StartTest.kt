package com.zalsavan.androidtv

import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start (README): MainActivity comes up on its first screen, the sign-in of a device never signed in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityShowsItsFirstScreen() {
        val app = TvApp()
        assertTrue(app.texts.toString(), app.shows("Entre com usu\u00e1rio e senha"))
        assertTrue(app.texts.containsAll(listOf("Usu\u00e1rio", "Senha", "Entrar")))
    }
}
