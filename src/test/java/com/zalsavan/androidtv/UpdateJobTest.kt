package com.zalsavan.androidtv

import android.content.Intent
import android.content.pm.PackageInstaller
import app.playback.HomeRoute
import app.playback.Navigator
import app.playback.SettingsRoute
import app.update.PortMapper
import app.update.StateAction
import app.update.UpdateApp
import app.update.UpdateManager
import app.update.UpdateSyncContinuation
import com.zalsavan.androidtv.host.TvApp
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import updateserver.UpdateServer

/**
 * Job 31: the app's self-update against the update server stand-in (stubs/update on 127.0.0.1): a key press
 * starts the check, which finds version 2, downloads it, checks its SHA-256 and hands it to the PackageInstaller
 * (auto-update on); the installer's answer comes back through ReceiverHub.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateJobTest {
    private var server: UpdateServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty("update.url")
    }

    /** Starts the server on dir and the app, which checks against it. */
    private fun served(dir: File): TvApp {
        server = UpdateServer(dir).also { it.start(0) }
        System.setProperty("update.url", server!!.manifestUrl())
        return TvApp()
    }

    /** Starts the server on dir, the app, turns auto-update on (the settings' switch) and presses a key. */
    private fun checkAgainst(dir: File): Pair<TvApp, UpdateManager> {
        val app = served(dir)
        val manager = app.vm.updater!!
        manager.submit(UpdateSyncContinuation(manager, true, null, 2))
        // The activity in front enables the manager; the next key the user presses starts the check.
        assertTrue(app.waitFor { manager.enabled && manager.installer.isAutoUpdate() })
        app.press("DPAD_DOWN")
        assertTrue(app.waitFor { manager.lastCheckTime > 0 && manager.job?.isActive == false })
        return app to manager
    }

    private fun installer(): PackageInstaller = RuntimeEnvironment.getApplication().packageManager.packageInstaller

    @Test
    fun newerVersionIsDownloadedVerifiedAndInstalled() {
        val (app, manager) = checkAgainst(UpdateServer.defaultDir())
        val state = manager.getState()
        assertEquals(2L, state.update!!.versionCode)
        assertTrue(state.ready)
        val saved = manager.installer.getDownloadedInfo()!!
        assertEquals(File(UpdateServer.defaultDir(), "app-2.apk").readBytes().toList(), File(saved.path).readBytes().toList())
        // The file reached the installer: a session of this package, committed.
        val session = installer().allSessions.single()
        assertEquals(app.activity.packageName, session.appPackageName)
        assertEquals(session.sessionId, manager.sessionId)
        // The installer reports success to the app's receiver.
        app.activity.sendBroadcast(Intent(PortMapper.ACTION).setPackage(app.activity.packageName)
            .putExtra(PackageInstaller.EXTRA_SESSION_ID, session.sessionId)
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
        assertTrue(app.waitFor { manager.sessionId == -1 })
        assertNull(manager.installer.getDownloadedInfo())
        assertFalse(File(saved.path).exists())
    }

    // The offer stamps the check (no new check on the next key); the atualizacao panel's switch turns auto-update on.
    @Test
    fun offerStampsTheCheckAndTheSwitchTurnsAutoUpdateOn() {
        val app = served(UpdateServer.defaultDir())
        val manager = app.vm.updater!!
        app.press("DPAD_DOWN")
        assertTrue(app.waitFor { manager.getState().update != null })
        assertFalse(manager.checkDue())
        Navigator.navigate(app.vm.navigator, SettingsRoute("atualizacao"), false, null, 14)
        assertTrue(app.texts.toString(), app.shows("Atualizar agora \u00b7 1.1 (2)"))
        assertFalse(manager.installer.isAutoUpdate())
        app.press("DPAD_CENTER", "DPAD_CENTER")
        assertTrue(app.waitFor { manager.installer.isAutoUpdate() && manager.getState().autoUpdate })
    }

    // "Atualizar" leads to the forced prompt (only Continuar; BACK goes on with it): with auto-update off, the checked
    // file still reaches the installer.
    @Test
    fun atualizarHandsTheApkToTheInstaller() {
        val app = served(UpdateServer.defaultDir())
        app.press("DPAD_DOWN")
        Navigator.navigate(app.vm.navigator, HomeRoute.INSTANCE, false, null, 14)
        assertTrue(app.texts.toString(), app.shows("Agora n\u00e3o") && app.focused == "Atualizar")
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("Continuar") && "Agora n\u00e3o" !in app.texts)
        app.press("BACK")
        assertTrue(app.waitFor { installer().allSessions.singleOrNull()?.sessionId == app.vm.updater!!.sessionId })
        assertFalse(app.vm.updater!!.installer.isAutoUpdate())
    }

    // "Agora não" on the prompt: home shows again without it, until a newer version is on offer.
    @Test
    fun agoraNaoKeepsHomeFreeOfThePromptUntilANewerVersion() {
        val app = served(UpdateServer.defaultDir())
        val manager = app.vm.updater!!
        app.press("DPAD_DOWN")
        Navigator.navigate(app.vm.navigator, HomeRoute.INSTANCE, false, null, 14)
        assertTrue(app.texts.toString(), app.shows("Nova versão 1.1 (2) disponível") && app.focused == "Atualizar")
        app.press("DPAD_RIGHT", "DPAD_CENTER")
        assertTrue(app.waitFor { "Agora não" !in app.texts && manager.installer.getPromptedCode() == 2L })
        Navigator.navigate(app.vm.navigator, SettingsRoute("sobre"), false, null, 14)
        Navigator.navigate(app.vm.navigator, HomeRoute.INSTANCE, false, null, 14)
        app.press("DPAD_DOWN")
        assertFalse(app.texts.toString(), app.texts.any { it.startsWith("Nova versão") })
        val offer = manager.getState().update!!
        manager.updateState(StateAction(StateAction.OFFER, UpdateApp(offer.packageName, "1.2", 3L, offer.url, offer.sha256,
            offer.size, offer.certificate, offer.minSdk, offer.changelog, offer.appName, offer.profiles)))
        assertTrue(app.texts.toString(), app.shows("Nova versão 1.2 (3) disponível"))
    }

    /** A copy of the served folder whose APK does not match the manifest's SHA-256. */
    private fun corrupted(): File {
        val dir = Files.createTempDirectory("update").toFile()
        File(UpdateServer.defaultDir(), "manifest.json").copyTo(File(dir, "manifest.json"))
        val apk = File(UpdateServer.defaultDir(), "app-2.apk").readBytes()
        apk[apk.size / 2] = (apk[apk.size / 2].toInt() xor 0x55).toByte()
        File(dir, "app-2.apk").writeBytes(apk)
        return dir
    }

    @Test
    fun corruptedApkIsRefused() {
        val (_, manager) = checkAgainst(corrupted())
        val state = manager.getState()
        assertNotNull(state.update)
        assertFalse(state.ready)
        assertEquals("O arquivo baixado não confere", state.error)
        assertNull(manager.installer.getDownloadedInfo())
        assertTrue(installer().allSessions.isEmpty())
    }

    // Atualizar on the prompt (the card keeps the installed version), Continuar: the refused download says why,
    // as it happens and on Configurações > Atualização.
    @Test
    fun refusedDownloadIsToldOnScreenAndInSettings() {
        val refused = "O arquivo baixado n\u00e3o confere"
        val app = served(corrupted())
        app.press("DPAD_DOWN")
        Navigator.navigate(app.vm.navigator, HomeRoute.INSTANCE, false, null, 14)
        // The check's own download was refused too: its message goes before Atualizar.
        assertTrue(app.texts.toString(), app.shows("Agora n\u00e3o") && app.waitFor { refused !in app.texts })
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("continua funcionando"))
        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows(refused) && app.waitFor { refused !in app.texts })
        Navigator.navigate(app.vm.navigator, SettingsRoute("atualizacao"), false, null, 14)
        assertTrue(app.texts.toString(), app.shows(refused))
    }
}
