/*
 * Drives profile choice, PIN locking, the profile form and the profiles sync with remote keys on a
 * TvApp and the view model, then checks the engine's side through Platform. Platform reads
 * tvcore.Replies$ProfileStore by reflection: its static BY_LOGIN map gives the account's store,
 * whose profiles map holds one row per profile id, each with plain fields and an items map.
 * Platform's writers change a row as another device would, then raise the account's version
 * through changed(). Every test starts from signedIn, which waits for the picker to list the
 * account's profiles.
 */
package com.zalsavan.androidtv

import app.channels.AvatarRow
import app.channels.AvatarRows
import app.guide.Profile
import app.sync2.AccountRepository
import com.zalsavan.androidtv.host.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 7-9: choosing a profile (with its PIN), the profile form, the profiles sync with the platform. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private fun open() = TvApp().signedIn()

    /** Ana's profile gets the PIN 1236; OK on her in the picker shows its lock screen. */
    private fun lockScreen(): TvApp {
        val app = open()
        val ana = app.vm.account().profiles().first { it.id == "ana-1" }
        // The copy keeps Ana's other fields and sets only the PIN; OK on the picker then opens her
        // lock screen.
        app.vm.account().saveProfile(Profile.`copy$default`(ana, null, null, null, false, null, "1236", 31))
        app.press("DPAD_CENTER")
        assertTrue("lock screen: ${app.texts}", app.shows("Digite o PIN do perfil"))
        return app
    }

    @Test
    fun choosingAProfileWithAPinAsksForItFirst() {
        val app = lockScreen()
        // Four OKs without moving enter one digit four times, which cannot match 1236.
        app.press("DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER", "DPAD_CENTER")
        assertTrue("wrong PIN: ${app.texts}", app.shows("PIN incorreto"))
        // The first OK clears the wrong-PIN state; the rest walk the pad from its starting digit
        // to enter 1, 2, 3 and 6.
        app.press("DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_CENTER", "DPAD_DOWN", "DPAD_CENTER")
        assertTrue("home: ${app.texts}", app.waitFor { app.texts.none { it.contains("Digite o PIN do perfil") } })
        assertEquals("ana-1", app.vm.selectedProfileId())
        // The row's pinHash is expected to hold the PIN's digits as entered.
        assertTrue("platform: ${Platform.profiles()}", app.waitFor { Platform.profiles().any { it["id"] == "ana-1" && it["pinHash"] == "1236" } })
    }

    @Test
    fun aLockedProfileLetsOnlyItsPinOrBackLeave() {
        val app = lockScreen()
        // Menu, Down and OK try to leave through the menu; the lock screen must stay and no menu
        // entries may show.
        app.press("MENU", "DPAD_DOWN", "DPAD_CENTER")
        assertTrue("menu: ${app.texts}", app.texts.none { it == "In\u00edcio" || it == "Ao vivo" } && app.shows("Digite o PIN do perfil"))
        app.press("BACK")
        assertTrue("picker: ${app.texts}", app.shows("Quem est\u00e1 assistindo?"))
    }

    @Test
    fun anAvatarOfEachPlatformGroupIsChosenInTheProfileForm() {
        val app = open()
        // downs counts the Down presses from the picker's top to the group title; rights counts
        // the Right presses along the loaded row to the avatar.
        fun choose(group: String, downs: Int, rights: Int, avatar: String) {
            // Gerenciar perfis, Ana's form, its Avatar button.
            app.press("DPAD_DOWN", "DPAD_CENTER", "DPAD_UP", "DPAD_LEFT", "DPAD_CENTER")
            assertTrue("form: ${app.texts}", app.shows("Nome: Ana"))
            app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_LEFT", "DPAD_CENTER")
            assertTrue("picker: ${app.texts}", app.shows("Escolher avatar"))
            repeat(downs) { app.press("DPAD_DOWN") }
            assertEquals(group, app.focused)
            // OK on the group's title loads its avatars into the row; one is chosen and the form saved.
            app.press("DPAD_CENTER")
            // A lambda, so each poll of waitFor reads the view model's current state, not a
            // snapshot.
            val rows = { app.vm.avatars.uiState.value as AvatarRows }
            assertTrue("group: ${rows()}", app.waitFor { rows().groups.any { (it as AvatarRow).title == group && it.items.isNotEmpty() } })
            app.press("DPAD_DOWN")
            repeat(rights) { app.press("DPAD_RIGHT") }
            app.press("DPAD_CENTER", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER")
            assertTrue("profiles: ${app.texts}", app.shows("img:avatar/$avatar"))
            assertTrue("platform: ${Platform.profiles()}", app.waitFor { Platform.profiles().any { it["id"] == "ana-1" && it["avatarRef"] == "img:avatar/$avatar" } })
        }
        choose("Bichos", 1, 2, "av-cat")
        choose("Espa\u00e7o", 2, 1, "av-moon")
    }

    @Test
    fun favouritesAndMyListGoUpThroughTheProfilesSync() {
        val app = open()
        app.press("DPAD_CENTER")
        app.vm.toggleFavorite(2)
        app.vm.toggleMyList("m-rio")
        // Keys are "kind|key": 1|2 is channel 2 as a favourite, 2|m-rio is m-rio in My List.
        assertTrue("platform: ${Platform.items("ana-1")}", app.waitFor { Platform.items("ana-1").containsAll(listOf("1|2", "2|m-rio")) })
    }

    @Test
    fun addTileCreatesAKidsProfileOnThePlatform() {
        val app = open()
        // Right is pressed only while the add tile lacks focus, so the loop stops on it instead of
        // moving past it.
        repeat(4) { if (app.focused != "prof:add") app.press("DPAD_RIGHT") }
        assertEquals("prof:add", app.focused)
        app.press("DPAD_CENTER")
        assertTrue("form: ${app.texts}", app.shows("Novo perfil"))
        // "bea" on the on-screen keyboard, which starts on "a".
        app.press("DPAD_RIGHT", "DPAD_CENTER", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER")
        // Four Lefts go from e back to a, the name's last letter.
        app.press("DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_LEFT", "DPAD_CENTER")
        assertTrue("name: ${app.texts}", app.shows("Nome: bea"))
        app.press("DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN", "DPAD_DOWN")
        assertTrue("focus: ${app.focused}", app.focused.orEmpty().startsWith("Perfil infantil"))
        app.press("DPAD_CENTER")
        assertTrue("kids: ${app.texts}", app.shows("Perfil infantil: sim"))
        app.press("DPAD_RIGHT", "DPAD_RIGHT", "DPAD_CENTER")
        assertTrue("picker: ${app.texts}", app.shows("Quem está assistindo?") && app.shows("bea"))
        assertTrue("platform: ${Platform.profiles()}", app.waitFor { Platform.profiles().any { it["name"] == "bea" && it["kids"] == true } })
    }

    @Test
    fun aProfileRenamedOnAnotherDeviceArrivesWhenAProfileIsChosen() {
        val app = open()
        Platform.rename("ana-2", "Pequenos 2")
        Platform.set("ana-1", "pinHash", "4321")
        Platform.favorite("ana-2", 3)
        // The sync refreshes at most every 10 s; the test does not wait for that.
        (app.vm.account() as AccountRepository).logger.lastSyncAt = Long.MIN_VALUE / 2
        app.press("DPAD_RIGHT", "DPAD_CENTER")
        assertTrue("profiles: ${app.vm.account().profiles()}", app.waitFor { app.vm.account().profiles().any { it.name == "Pequenos 2" } })
        // ana-1's PIN comes from the remote pinHash write; ana-2 never had one.
        assertEquals("4321", app.vm.account().profiles().first { it.id == "ana-1" }.pin)
        assertEquals(null, app.vm.account().profiles().first { it.id == "ana-2" }.pin)
        // dropWhile skips to the favourites row's title and take(3) checks the title and the next
        // two texts for channel 3, favourited remotely.
        assertTrue("home: ${app.texts}", app.waitFor { "3 \u00b7 Zal Kids" in app.texts.dropWhile { it != "Canais favoritos" }.take(3) })
    }
}

/**
 * Signs in through the view model (as the sign-in form does) and waits for the account's profiles on the picker.
 */
fun TvApp.signedIn(): TvApp {
    // Holds the login callback's value only for the failure message.
    var result: Any? = null
    vm.login("ana@example.com", "ana-tv-2024") { result = it }
    // The "Ana" text means the picker lists the account's profiles.
    assertTrue("sign-in: $result ${texts}", waitFor { texts.any { it == "Ana" } })
    return this
}


/** The engine stand-in's profiles of ana@example.com (stubs/java/tvcore, Replies.ProfileStore). */
object Platform {
    /**
     * Nested classes are named with $ as Class.forName expects.
     */
    private val store = Class.forName("tvcore.Replies\$ProfileStore")

    /**
     * Finds only fields declared on the receiver's own class, private ones included.
     */
    private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }

    private fun byLogin(): MutableMap<*, *> = store.getDeclaredField("BY_LOGIN").apply { isAccessible = true }.get(null) as MutableMap<*, *>

    private fun rows(): Map<*, *> = byLogin()["ana@example.com"]?.let { it.field("profiles").get(it) as Map<*, *> } ?: emptyMap<Any, Any>()

    /**
     * One map per row, keyed by the five field names, values as stored.
     */
    fun profiles(): List<Map<String, Any?>> = rows().values.map { row ->
        listOf("id", "name", "kids", "pinHash", "avatarRef").associateWith { row!!.field(it).get(row) }
    }

    /**
     * 0 when the account has no store.
     */
    fun accountChangedAt(): Long = byLogin()["ana@example.com"]?.let { store ->
        val account = store.field("account").get(store)!!
        account.field("changedAtMs").getLong(account)
    } ?: 0L

    /** The keys ("kind|key") of the profile's live items: 1 favourite channels, 2 My List, 3 watched, 4 progress. */
    fun items(id: String): List<String> = rows()[id]?.let { row ->
        (row.field("items").get(row) as Map<*, *>).filterValues { it!!.field("removed").getBoolean(it) == false }.keys.map { it as String }
    } ?: emptyList()

    fun rename(id: String, name: String) = set(id, "name", name)

    /** Sets a field of the profile's row as another device's write would. */
    fun set(id: String, field: String, value: Any) {
        // The !! fails the test when the id has no row.
        val row = rows()[id]!!
        row.field(field).set(row, value)
        changed()
    }

    /** Adds the channel to the profile's favourites as another device's write would. */
    fun favorite(id: String, channel: Int) {
        val row = rows()[id]!!
        // Only kind and key are set; the other fields keep what the no-argument constructor gives
        // them, and the "1|channel" key matches kind 1, a favourite channel.
        val item = Class.forName("tvcore.Replies\$ProfileStore\$Item").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        item.field("kind").setInt(item, 1)
        item.field("key").set(item, channel.toString())
        @Suppress("UNCHECKED_CAST")
        (row.field("items").get(row) as MutableMap<String, Any>)["1|$channel"] = item
        changed()
    }

    /**
     * Each writer calls this after changing a row, raising the account's version by one.
     */
    private fun changed() {
        val account = byLogin()["ana@example.com"]!!
        val version = account.field("version")
        version.setLong(account, version.getLong(account) + 1)
    }
}
