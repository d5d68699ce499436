package com.zalsavan.androidtv

import app.playback.LoginError
import app.playback.LoginRoute
import app.sync2.AccountRepository
import app.sync2.AppContext
import com.zalmemex.engine.Callback
import com.zalmemex.engine.Catalog
import com.zalmemex.engine.TVCoreException
import com.zalmemex.engine.VodDetail
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 1-6 of JOBS.md (sign-in and account), from MainActivity through the view model into the engine stand-in
 * (stubs/tvcore: ana@example.com / ana-tv-2024, login code 482913; the phone of job 4 is a second engine of it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land") // a TV screen: the default phone width cuts the login keyboard's rows
class SignInJobsTest {
    private val app = TvApp()
    private val core get() = AppContext.instance.core
    private val picker = "Quem est\u00e1 assistindo?"

    /** The letter rows of the login keyboard, top to bottom; below them the row that starts with "?123". */
    private val rows = listOf("1234567890", "qwertyuiop", "asdfghjkl@", "zxcvbnm._-")

    // Job 1: the provider is the bundled one (fixed): another code is refused, the own one is ready, and "Trocar
    // provedor" (resetProvider) keeps it. Reconnect asks the provider directory over HTTP, which has no stand-in here.
    @Test
    fun job1_providerIsChecked() {
        var error: LoginError? = null
        var ready = false
        app.vm.ensureProvider("OUTRO", { error = it }) { ready = true }
        assertEquals("Este app \u00e9 do provedor P2PS. Use o c\u00f3digo desse provedor.", error?.message)
        assertFalse(ready)
        app.vm.ensureProvider("P2PS", { error = it }) { ready = true }
        assertTrue(ready)
        app.vm.resetProvider()
        app.settle()
        assertEquals("P2PS", app.vm.providerCode())
        assertNotNull(app.vm.session())
    }

    // Job 2: user and password typed with the remote on the login screen's keyboard, then "Entrar".
    @Test
    fun job2_logsInWithTheKeyboardAndShowsTheProfiles() {
        logIn("ana@example.com", "ana-tv-2024")
        assertTrue(app.texts.toString(), app.waitFor { picker in app.texts })
        assertEquals("ana@example.com", core.session()?.login)
    }

    @Test
    fun job2_aWrongPasswordIsRefused() {
        logIn("ana@example.com", "wrong")
        assertTrue(app.waitFor { "Entrar" in app.texts }) // no longer "Entrando..."
        assertTrue(app.texts.toString(), app.shows("wrong user or password")) // the refusal, shown on the form
        assertFalse(picker in app.texts)
        assertTrue("Entre com usu\u00e1rio e senha" in app.texts)
        assertNull(core.session())
    }

    // The open issue's acceptance: after the login, the catalog and a title's detail come through TVCore.
    @Test
    fun job2_afterLoginTheCatalogAndATitleCanBeFetched() {
        var answer: Any? = null
        app.vm.login("ana@example.com", "ana-tv-2024") { answer = it }
        assertTrue(app.waitFor { answer != null })
        assertEquals(true, answer)
        val catalog = fetch<Catalog> { core.catalog("", it) }
        assertTrue(catalog.channels.map { it.name }.contains("Zal Not\u00edcias"))
        assertEquals("Rio ao Amanhecer", fetch<VodDetail> { core.vodDetail("m-rio", it) }.title)
    }

    // Job 3: a login code typed on the TV's code form (BACK, "Com um c\u00f3digo"), after its "P2PS-"; BACK deletes a digit.
    @Test
    fun job3_logsInWithACode() {
        assertTrue(app.texts.toString(), app.shows("Entre com usu\u00e1rio e senha"))
        app.press("BACK", "DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER", "1", "0", "0", "2", "0", "0", "DPAD_CENTER") // expired
        assertTrue(app.texts.toString(), app.shows("C\u00f3digo inv\u00e1lido ou vencido"))
        app.press("BACK", "BACK", "BACK", "BACK", "BACK", "BACK", "4", "8", "2", "9", "1", "3")
        assertTrue(app.texts.toString(), "P2PS-482913" in app.texts)
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.waitFor { picker in app.texts })
        assertEquals("ana@example.com", core.session()?.login)
    }

    // Job 4: back on the empty password form leads to the choice of ways, where the TV shows the code of an account
    // pairing; a phone signed in to the account confirms it, and the TV is signed in (the profiles picker).
    // A code lasts two seconds here: the expired one is replaced by a new one, with no error shown in between.
    @Test
    fun job4_signsInByConfirmingTheCodeOnThePhone() {
        System.setProperty("tvcore.pairingSeconds", "2")
        try {
            signInByPairing()
        } finally {
            System.clearProperty("tvcore.pairingSeconds")
        }
    }

    private fun signInByPairing() {
        assertTrue(app.texts.toString(), app.shows("Entre com usu\u00e1rio e senha"))
        app.press("BACK")
        assertTrue(app.texts.toString(), app.shows("Como voc\u00ea quer entrar?"))
        val panel = (app.vm.account() as AccountRepository).pairingPanel
        assertTrue(app.texts.toString(), app.waitFor { panel.value?.code != null })
        val first = panel.value!!.code!!
        assertTrue(app.texts.toString(), app.waitFor { panel.value?.code.let { it == null || it != first } })
        assertNull(panel.value?.error)
        val code = panel.value!!.code!!
        assertTrue(app.texts.toString(), code in app.texts)
        assertNull(core.session())
        confirmOnPhone(code)
        assertTrue(app.texts.toString(), app.waitFor { picker in app.texts })
        assertEquals("ana@example.com", core.session()?.login)
    }

    // Job 5: "Sair da conta" in the settings (opened from the menu) ends the session in the engine and shows the
    // sign-in again.
    @Test
    fun job5_logsOutFromTheSettings() {
        logInToHome()
        app.openFromMenu("Configura\u00e7\u00f5es")
        repeat(10) { if (app.focused != "Sair") app.press("DPAD_DOWN") }
        app.press("DPAD_RIGHT", "DPAD_CENTER")
        assertTrue(app.texts.toString(), app.waitFor { "Entre com usu\u00e1rio e senha" in app.texts })
        assertTrue(app.vm.navigator.getCurrent().route is LoginRoute)
        assertTrue(app.waitFor { core.session() == null })
    }

    /** Signs in as ana on the form and opens her profile (the picker's first) on home. */
    private fun logInToHome() {
        logIn("ana@example.com", "ana-tv-2024")
        assertTrue(app.waitFor { picker in app.texts })
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("Canais ao vivo agora"))
    }

    // Job 6: BACK on home asks to exit; BACK on the question or "Continuar assistindo" keeps the app working, "Sair do
    // app" (from the menu too, which closes as it asks) finishes MainActivity.
    @Test
    fun job6_backOnHomeAsksAndExitsTheApp() {
        logInToHome()
        app.press("BACK")
        assertTrue(app.texts.toString(), app.shows("Sair do app"))
        app.press("BACK")
        assertFalse(app.texts.toString(), "Sair do app" in app.texts)
        assertFalse(app.activity.isFinishing)
        app.openFromMenu("Sair do app")
        assertEquals(app.texts.toString(), "Continuar assistindo", app.focused)
        app.press("DPAD_CENTER")
        assertFalse(app.texts.toString(), "Sair do app" in app.texts)
        app.press("DPAD_DOWN")
        assertTrue("focus: ${app.focused}", app.focused.orEmpty().startsWith("1 | "))
        app.press("BACK", "DPAD_RIGHT", "DPAD_CENTER")
        assertTrue(app.activity.isFinishing)
    }

    /** A phone signed in to ana@example.com confirms the TV's code on the platform (pair.tv: 1 ticket, 2 code). */
    private fun confirmOnPhone(code: String) {
        val phone = tvcore.Platform.create(
            byteArrayOf(1), null, null, null, 0, null, null, null, null, "phone", "android", "Celular de Ana",
            0, 0, 0, 0, 0, 0, 0, 0, 0,
        )
        try {
            tvcore.Platform.login(phone, "ana@example.com", "ana-tv-2024")
            val ticket = tvcore.Platform.ticket(phone)
            tvcore.Platform.call(phone, 775, byteArrayOf(10, ticket.size.toByte()) + ticket + byteArrayOf(18, code.length.toByte()) + code.toByteArray())
        } finally {
            tvcore.Platform.free(phone)
        }
    }

    private fun <T> fetch(call: (Callback<T>) -> Unit): T {
        var result: Any? = null
        call(object : Callback<T> {
            override fun onSuccess(value: T) { result = value }
            override fun onError(exception: TVCoreException) { result = exception }
        })
        assertTrue(app.waitFor { result != null })
        @Suppress("UNCHECKED_CAST")
        return result as? T ?: throw AssertionError(result.toString())
    }

    private fun logIn(user: String, password: String) {
        assertTrue(app.texts.toString(), app.shows("Entre com usu\u00e1rio e senha"))
        assertEquals("Usu\u00e1rio | ", app.focused)
        app.press("DPAD_CENTER") // the user field: focus goes to the keyboard
        user.forEach(::typeKey)
        typeKey("Senha")
        password.forEach(::typeKey)
        val fields = app.texts.joinToString(" | ")
        assertTrue(fields, "Usu\u00e1rio | $user | Senha | " + "\u2022".repeat(password.length) in fields)
        typeKey("Entrar")
    }

    /** Moves focus with the D-pad to the element labelled [label] and presses it. */
    private fun typeKey(label: Any) {
        moveTo(label.toString())
        app.press("DPAD_CENTER")
    }

    private fun moveTo(label: String) {
        val (row, col) = place(label)
        repeat(30) {
            val focused = (app.focused ?: "").substringBefore(" |")
            if (focused == label) return
            val (r, c) = place(focused)
            app.press(
                when {
                    row < r -> "DPAD_UP"
                    row > r -> "DPAD_DOWN"
                    col < c -> "DPAD_LEFT"
                    else -> "DPAD_RIGHT"
                },
            )
        }
        throw AssertionError("focus did not reach $label, it is on ${app.focused}")
    }

    /** Row and column of a key; the fields stand above the keyboard, the "?123" row and then "Entrar" below. */
    private fun place(label: String): Pair<Int, Int> {
        when (label) {
            "Senha" -> return -1 to 5
            "Entrar" -> return rows.size + 1 to 0
        }
        rows.forEachIndexed { r, keys -> if (label.length == 1 && label[0] in keys) return r to keys.indexOf(label[0]) }
        return if (label.startsWith("Usu")) -1 to 0 else rows.size to 0
    }
}
