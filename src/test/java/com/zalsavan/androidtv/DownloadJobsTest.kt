package com.zalsavan.androidtv

import android.net.Uri
import app.playback.VodSource
import app.sync2.TvVideoController
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 25 of JOBS.md (downloads, offline viewing): the downloads screen (DownloadsRoute) starts a download through
 * the view model (startDownload -> TVCore.downloadIssue), lists it, plays it from the stored file
 * (TvVideoController.playDownload) and gives its licence back (TVCore.downloadRelease).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land") // a TV screen: the default phone width cuts the rows' buttons
class DownloadJobsTest {
    private val app = TvApp()

    /** The download licences the engine stand-in holds for ana@example.com (stubs/java/tvcore, Replies.Downloads). */
    private fun engineLicences(): Set<*> {
        val type = Class.forName("tvcore.Replies\$Downloads")
        val byLogin = type.getDeclaredField("BY_LOGIN").apply { isAccessible = true }.get(null) as Map<*, *>
        val account = byLogin["ana@example.com"] ?: return emptySet<Any>()
        return (type.getDeclaredField("licenses").apply { isAccessible = true }.get(account) as Map<*, *>).keys
    }

    // Job 25: "Baixar" downloads a movie (licence and file), "Assistir" plays the stored file while offline,
    // "Remover" gives the licence back and deletes the file.
    @Test
    fun job25_downloadPlayOfflineAndRemove() {
        app.signedIn()
        assertTrue(app.waitFor { app.vm.account().profiles().any { it.id == "ana-1" } })
        app.vm.selectProfile("ana-1")
        assertTrue(app.shows("Filmes em alta"))
        app.openFromMenu("Downloads")
        assertTrue(app.texts.toString(), app.shows("Nenhum t\u00edtulo baixado"))
        assertTrue(app.texts.toString(), app.texts.containsAll(listOf("Downloads", "Rio ao Amanhecer", "Baixar")))
        assertTrue(app.focused.toString(), app.waitFor { app.focused == "Baixar" })

        app.press("DPAD_CENTER")
        assertTrue(app.texts.toString(), app.waitFor { app.texts.contains("Remover") })
        val download = app.vm.downloads()!!.list().single()
        assertEquals(setOf(download.grant.licenseId), engineLicences())
        assertTrue(download.file.path, download.file.isFile && download.file.startsWith(app.activity.filesDir))
        assertEquals(download.grant.sizeBytes, download.file.length())

        app.vm.forcedOffline.value = true
        assertTrue(app.focused.toString(), app.waitFor { app.focused == "Assistir" })
        app.press("DPAD_CENTER")
        val video = app.vm.getPlayerInstance() as TvVideoController
        assertEquals(VodSource(download.id()), video.getPlayerState().source)
        assertEquals(Uri.fromFile(download.file), video.player.player.currentMediaItem?.localConfiguration?.uri)
        assertTrue(app.texts.toString(), app.texts.contains("Rio ao Amanhecer"))

        app.vm.forcedOffline.value = false
        app.press("BACK")
        assertTrue(app.focused.toString(), app.waitFor { app.focused == "Assistir" })
        app.press("DPAD_RIGHT", "DPAD_CENTER")
        assertTrue(app.texts.toString(), app.waitFor { app.texts.contains("Nenhum t\u00edtulo baixado") })
        assertTrue(engineLicences().isEmpty())
        assertFalse(download.file.exists())

        // The focus stays in the list through two downloads; the account's limit (2) refuses a third.
        assertTrue(app.focused.toString(), app.waitFor { app.focused == "Baixar" })
        app.press("DPAD_CENTER")
        assertTrue(app.focused.toString(), app.waitFor { app.focused == "Assistir" })
        app.press("DPAD_DOWN", "DPAD_CENTER")
        assertTrue(app.texts.toString(), app.waitFor { app.vm.downloads()!!.list().size == 2 })
        assertTrue(app.focused.toString(), app.waitFor { app.focused == "Assistir" })
        app.press("DPAD_DOWN", "DPAD_CENTER")
        assertTrue(app.texts.toString(), app.shows("Limite de downloads atingido"))
    }
}
