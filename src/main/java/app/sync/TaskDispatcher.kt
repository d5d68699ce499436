/*
 * Bundles many small, unrelated jobs into one Callback0 implementation, choosing one by an integer
 * kind. Each branch casts the untyped payload to the type it expects, then returns a value, or
 * returns Unit when it runs only for a side effect. A caller builds the dispatcher with a kind and
 * a payload and later calls compute. Nothing is cached or shared between calls, so each call
 * reruns its branch. Branches range from simple lookups and predicates to JSON serialization of
 * sync, brand and user state, plus side effects like posting tasks or deleting files.
 */
package app.sync

import android.os.Build
import android.provider.Settings
import app.animation.FocusEngine
import app.animation.ScrollAnimation
import app.channels.LiveLag
import app.channels.InfoDisplay as OverlayType
import app.channels.PlayerState
import app.control.Controller
import app.control.Task
import app.core.Callback0
import app.flow.Flow
import app.guide.AccountChanged
import app.guide.ChannelGroup
import app.guide.Favorite
import app.guide.History
import app.guide.MyListEntry
import app.guide.PrefsSaved
import app.guide.ProfileData
import app.guide.ProfileDeleteChange
import app.guide.ProfileSaved
import app.guide.ProgressEntry
import app.guide.Searches
import app.guide.TimedItem
import app.guide.Versions
import app.guide.Watched
import app.loader.Loader
import app.media.PlaybackHolder
import app.media.SourceHolder
import app.playback.PlaybackMode
import app.playback.SettingsRoute
import app.playback.StreamInfo
import app.provider.Provider
import app.remote.SessionResolver
import app.service.ServiceHolder
import app.sync2.AppContext
import app.sync2.Brand
import app.sync2.Repository
import app.sync2.UserState
import app.sync2.prefsToJson
import app.sync2.profileToJson
import app.sync2.progressToJson
import app.sync2.stateToJson
import app.sync2.added
import app.sync2.entries
import app.time.Timestamp
import app.tvguide.Callback2
import app.tvguide.Store
import runtime.Composer
import runtime.Deferred
import app.update.AppDownloader
import app.update.FileSource
import app.util.Property
import java.io.File

/**
 * kind picks the branch in compute and payload is that branch's only input; both are fixed at
 * construction, so a given dispatcher always does the same job. Any kind outside 0 to 26 falls to
 * the else branch, which treats the payload as a Callback2 of Throwable.
 */
class TaskDispatcher(val kind: Int, val payload: Any?) : Callback0 {
    /**
     * A payload of the wrong type makes the branch's cast throw before any work is done; a null
     * payload throws as well for every branch whose cast target is non-null.
     */
    override fun compute(): Any? {
        return when (kind) {
            0 -> {
                // True only when the current route equals exactly "menu:profile" by string
                // equality; any other route gives false.
                val focused = payload as FocusEngine
                val focusedItem = focused.currentRoute()
                (focusedItem == "menu:profile")
            }
            1 -> {
                val holder = payload as SourceHolder
                // Builds a new PlaybackHolder on each call, so two calls give two distinct
                // instances around the same source holder.
                PlaybackHolder(holder)
            }
            2 -> {
                val tab = payload as Deferred<*>
                // Reads the deferred's current value at call time; a null or non-Flow value throws
                // here instead of being returned.
                tab.value as Flow
            }
            3 -> {
                // Returns the payload unchanged, but the cast fails early if it is not a non-null
                // String.
                payload as String
            }
            4 -> {
                // A null animation or a null toAnim falls back to 0f, which reads as false.
                // Example: a value of 0.5 gives true and 0.49 gives false; a value that is not a
                // Number makes the cast throw.
                val anim = payload as ScrollAnimation?
                val animValue = anim?.toAnim?.let { (it.value as Number).toFloat() } ?: 0f
                (animValue >= 0.5f)
            }
            5 -> {
                val stream = payload as StreamInfo
                val channelId = stream.channelId
                val streamMode = stream.mode
                // Live playback never carries a program id, so it is dropped even when the stream
                // has one; other modes keep stream.programId.
                val streamProgramId = if (streamMode == PlaybackMode.Live) null else stream.programId
                val streamOffset = stream.offsetMin
                val overlay = OverlayType.Info
                val lag = LiveLag.ZERO
                // Only channel, mode, program and offset come from the stream; the state starts
                // with the Info overlay, zero live lag, and every other flag false, empty or zero.
                PlayerState(
                    channelId,
                    streamMode,
                    streamProgramId,
                    streamOffset,
                    false,
                    overlay,
                    "",
                    false,
                    0.0,
                    null,
                    false,
                    0,
                    lag
                )
            }
            6 -> {
                val route = payload as SettingsRoute
                val section = route.section
                section
            }
            7 -> {
                val entry = payload as Loader
                // The timestamp is read from the loader's time holder on each call; the cast
                // throws if it holds anything but a Timestamp.
                val atMs = (entry.time.value as Timestamp).value
                // 9205357640488583168 is the packed "unset" sentinel
                if (atMs == 9205357640488583168L || Timestamp.isInvalid(atMs)) null else entry.lookup.resolve(atMs)
            }
            8 -> {
                val resolver = payload as SessionResolver
                val config = resolver.config
                val providerEntry = config.provider()
                val providerId = providerEntry?.id
                // A pair is returned only when both a provider id and a login exist; a missing
                // provider or a null login yields null.
                if (providerId != null) {
                    val login = config.login()?.let { Pair(providerId, it) }
                    login
                } else null
            }
            9 -> {
                val store = payload as Store
                // Returns whatever the store currently reports as latest, unchanged.
                store.latest()
            }
            10 -> {
                val provider = payload as Provider
                provider.provide()
            }
            11 -> {
                val group = payload as ChannelGroup
                // Serializes the change group as {clock, changes, servers}. changes holds one
                // object per profile with its ops in their original order, and servers maps each
                // provider to its data and per-key change times.
                val channelsJson = org.json.JSONArray()
                group.changes.forEach { profile ->
                    val profileJson = org.json.JSONObject().put("profile", profile.profileId)
                    val opsJson = org.json.JSONArray()
                    profile.changes.forEach { op ->
                        val opJson = org.json.JSONObject().put("at", (op as? TimedItem)?.timestamp)
                        // Ops that are not TimedItem get no "at" key, because org.json's put with
                        // a null value removes the mapping. An op matching none of the types below
                        // is still appended, without a "t" field, and a ProgressEntry with a null
                        // value omits "value".
                        when (op) {
                            is Favorite -> opJson.put("t", "fav").put("channel", op.channel).put("add", op.added)
                            is MyListEntry -> opJson.put("t", "list").put("key", op.key).put("add", op.added)
                            is ProgressEntry -> opJson.put("t", "progress").put("key", op.key)
                                .also { j -> op.value?.let { j.put("value", progressToJson(it)) } }
                            is Watched -> opJson.put("t", "watched").put("key", op.key).put("add", op.added)
                            is History -> opJson.put("t", "history").put("list", org.json.JSONArray(op.entries))
                            is PrefsSaved -> opJson.put("t", "prefs").put("prefs", prefsToJson(op.prefs))
                            is Searches -> opJson.put("t", "searches").put("list", org.json.JSONArray(op.list))
                            is Versions -> opJson.put("t", "versions").put("map", org.json.JSONObject(op.map))
                            is ProfileSaved -> opJson.put("t", "profile")
                                .put("profile", profileToJson(op.profile))
                                .put("position", op.position)
                                .put("mask", op.mask)
                            is ProfileDeleteChange -> opJson.put("t", "profileDel")
                            is AccountChanged -> opJson.put("t", "account")
                                .put("pinHash", op.pinHash).put("parentalMax", op.parentalMax)
                                .put("pinUnrated", op.pinUnrated).put("userSet", org.json.JSONArray(op.userSet.toList()))
                                .put("mask", op.mask)
                        }
                        // Appended after the when, so every op, whatever its type, keeps its
                        // position in the ops array.
                        opsJson.put(opJson)
                    }
                    channelsJson.put(profileJson.put("ops", opsJson))
                }
                val serversJson = org.json.JSONObject()
                // Each provider key holds its state's data through stateToJson and a changedAt
                // object copied entry by entry from state.changedAt.
                group.servers.forEach { (provider, state) ->
                    serversJson.put(
                        provider,
                        org.json.JSONObject().put("data", stateToJson(state.state))
                            .put("changedAt", org.json.JSONObject().apply {
                                state.changedAt.forEach { (key, value) ->
                                    put(key, value)
                                }
                            })
                    )
                }
                org.json.JSONObject()
                    .put("clock", group.clock)
                    .put("changes", channelsJson)
                    .put("servers", serversJson)
            }
            12 -> {
                // The generic arguments are not checked by this cast. Each entry becomes provider
                // to time under a top-level "checked" key, so {a=5} gives {"checked":{"a":5}}.
                val checked = payload as HashMap<String, Long>
                val checkedJson = org.json.JSONObject()
                checked.forEach { (provider, at) -> checkedJson.put(provider, at) }
                org.json.JSONObject().put("checked", checkedJson)
            }
            13 -> {
                val brand = payload as Brand
                // Brand fields map one to one onto JSON keys. In defaults, onlyOnAir is written
                // only when non-null; any other field that is null is dropped by org.json's put.
                org.json.JSONObject()
                    .put("revision", brand.revision)
                    .put("franchiseId", brand.franchiseId)
                    .put("name", brand.name)
                    .put("logo", brand.logo)
                    .put("primary", brand.primary)
                    .put("background", brand.background)
                    .put("accent", brand.accent)
                    .put("text", brand.text)
                    .put("texts", org.json.JSONObject(brand.texts))
                    .put("email", brand.email)
                    .put("phone", brand.phone)
                    .put("url", brand.url)
                    .put("whatsapp", brand.whatsapp)
                    .put("bgTv", brand.bgTv)
                    .put("bgPhone", brand.bgPhone)
                    .put(
                        "defaults",
                        org.json.JSONObject()
                            .apply { brand.defaults.onlyOnAir?.let { put("onlyOnAir", it) } }
                            .put("regionMode", brand.defaults.regionMode)
                            .put("parentalMax", brand.defaults.parentalMax)
                            .put("audioLang", brand.defaults.audioLang)
                    )
                    .put("logoBackground", brand.logoBackground)
                    .put("recordingsTv", brand.recordingsTv)
                    .put("recordingsPhone", brand.recordingsPhone)
                    .put("recordings", brand.recordings)
                    .put("logoWide", brand.logoWide)
            }
            14 -> {
                val state = payload as ProfileData
                // Uses the same stateToJson that kind 11 applies to each server's data, so both
                // produce the same shape.
                stateToJson(state)
            }
            15 -> {
                val userState = payload as UserState
                // lastProfile is written as "" when null, so that key is always present. Other
                // null fields drop their key, mobileDataQuality is stored by enum name, and
                // userSet is copied into a JSON array.
                org.json.JSONObject()
                    .put("user", userState.user)
                    .put(
                        "lastProfile",
                        if (userState.lastProfile == null) "" else userState.lastProfile
                    )
                    .put("profiles", org.json.JSONArray().apply {
                        userState.profiles.forEach { profile -> put(profileToJson(profile)) }
                    })
                    .put(
                        "settings",
                        org.json.JSONObject()
                            .put("quality", userState.settings.quality)
                            .put("subtitleSize", userState.settings.subtitleSize)
                            .put("subtitleStyle", userState.settings.subtitleStyle)
                            .put("parentalMax", userState.settings.parentalMax)
                            .put("pinUnrated", userState.settings.pinUnrated)
                            .put("accountPin", userState.settings.accountPin)
                            .put("regionMode", userState.settings.regionMode)
                            .put("uf", userState.settings.uf)
                            .put("onlyOnAir", userState.settings.onlyOnAir)
                            .put("pipEnabled", userState.settings.pipEnabled)
                            .put("backgroundAudio", userState.settings.backgroundAudio)
                            .put("mobileDataQuality", userState.settings.mobileDataQuality.name)
                            .put("userSet", org.json.JSONArray(userState.settings.userSet.toList()))
                    )
                    .put("nextId", userState.nextId)
                    .put("serverVersion", userState.serverVersion)
                    .put("merged", userState.merged)
                    .put("skewMs", userState.skewMs)
                    .put("mergeAt", userState.mergeAt)
            }
            16 -> {
                val context = payload as AppContext
                val appContext = context.app
                // BOOT_COUNT exists only from API 24 (N) onward, so older devices yield null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Any exception while reading the setting, such as SettingNotFoundException
                    // when it is unset, becomes null instead of propagating.
                    runCatching {
                        Settings.Global.getInt(appContext.contentResolver, Settings.Global.BOOT_COUNT)
                            .toLong()
                    }.getOrNull()
                } else null
            }
            17 -> {
                val controller = payload as Controller
                // Posts a new Task with kind 1 for the same controller on its scheduler, and
                // returns Unit without waiting for that task.
                controller.scheduler.post(Task(controller, 1))
                Unit
            }
            18 -> {
                // Does no work and returns null.
                null
            }
            19 -> {
                val repo = payload as Repository
                repo.disk.media()
            }
            20 -> {
                // Returns the payload exactly as given, null included, with no cast.
                payload
            }
            21 -> {
                val localSource = payload as FileSource
                val downloadedPath = localSource.path
                val downloadedFile = downloadedPath?.let { File(it) }
                // Only an existing regular file is returned; a null path, a missing file or a
                // directory all give null.
                if (downloadedFile?.isFile == true) downloadedFile else null
            }
            22 -> {
                val file = payload as File
                // Returns Unit whether or not the file was actually removed.
                file.delete()
                Unit
            }
            23 -> {
                val downloader = payload as AppDownloader
                val downloadDir = downloader.dir
                // Deletes each direct child of the download directory. listFiles returns null when
                // dir is not a readable directory, which skips the loop, and File.delete does not
                // remove a non-empty subdirectory.
                downloadDir.listFiles()?.forEach { file -> file.delete() }
                Unit
            }
            24 -> {
                val composer = payload as Composer
                composer.currentCompositionLocalMap()
            }
            25 -> {
                // True while the scale is below 1: 0.95 gives true and 1.0 gives false. The
                // generic type argument is not checked by the cast.
                val scale = payload as Property<Float>
                (scale.current() < 1f);
            }
            26 -> {
                val holder = payload as ServiceHolder
                // Releases through ServiceHolder's companion and always reports true, whatever the
                // release does.
                ServiceHolder.release(holder)
                true
            }
            else -> {
                // Completes the callback with null and returns Unit.
                val caught = payload as Callback2<Throwable>
                caught.complete(null)
                Unit
            }
        }
    }
}
