/*
 * Bundles several unrelated roles in one class, chosen by the constructor and recorded in kind,
 * with four untyped slots whose meaning changes with that kind. As a catalog store, it turns a
 * CatalogSnapshot into catalog.json and back, and it sends profile and other small JSON files
 * through a FileCache pending map that a background coroutine flushes. As a DataSource, it either
 * passes an upstream source through while checking its length against a cached length, or it
 * decrypts the upstream bytes with AES-CBC. As a SubtitleParser, it optionally inflates the input,
 * then decodes bitmap subtitle sections into positioned bitmap cues. As a pointer helper, it
 * tracks a dispatch state across the Initial, Main and Final passes.
 */
package app.catalog

import android.graphics.Bitmap
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.media3.common.util.Consumer
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import app.catalog.g1_2
import app.catalog.TrackGroups as k1_2
import app.sync2.AliasEpisode
import app.sync2.AppConfig
import core.Catalog
import core.CatalogSnapshot
import core.ChannelGroup
import core.ChannelHeaderLambda
import core.ChannelRowInfo
import core.ChannelRowLambda
import app.sync2.Variant as ErrorInfo
import core.FileCache
import app.sync2.NetworkInfo
import app.sync2.PChannel
import app.sync2.PSeason
import app.sync2.ProgramEntry
import core.ProviderDataSource
import core.ProviderFileChangedException
import core.StateCodes
import core.TitleDetail
import core.TitleEpisode
import core.TitleSubtitle
import core.jsonIntList
import core.jsonList
import core.jsonObjects
import core.parseVersions
import core.versionsToJson
import java.io.File
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.regex.Pattern
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.guide.ProfileState as Profile

/**
 * Most methods cast the slots to the types that one kind stores, so calling a method on a store
 * built for another kind typically fails with a ClassCastException.
 */
class CatalogStore : SubtitleParser, DataSource {
    // Role of this instance: 1 pointer dispatch, 4 PGS parsing, 5 VOD cache source,
    // 6 catalog files; data sources of any other kind decrypt AES-128.
    @JvmField
    val kind: Int

    /**
     * Holds the upstream DataSource for kind 5 and for the decrypting kinds, the catalog directory
     * for kind 6, and the input buffer for kind 4. For kind 1 it holds the layout coordinates,
     * which stay null until setLayoutCoordinates is called.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the AES key bytes, the Cache for kind 5, the device directory for kind 6 and the
     * inflate buffer for kind 4. For kind 1 it holds the dispatch state, which the pointer methods
     * compare against Dispatching and reset to Unknown or NotDispatching.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the IV bytes, the cache key for kind 5, the FileCache for kind 6 (null means every
     * write happens at once on the caller's thread) and the cue builder for kind 4. For kind 1 it
     * holds the event stored on the Initial pass.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the CipherInputStream that open creates and close clears, the URI of the last open for
     * kind 5, and the catalog lock object for kind 6. For kind 4 it holds an Inflater created on
     * first use, and for kind 1 it holds the filter.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * The key and iv must be ByteArray values by the time open runs, because open casts them. A
     * key length that AES rejects makes cipher init throw, and open rethrows that wrapped in a
     * RuntimeException.
     */
    constructor(upstream: DataSource, key: Any?, iv: Any?, kind: Int) {
        this.kind = kind
        first = upstream
        second = key
        third = iv
    }

    /**
     * The state starts as Unknown. setLayoutCoordinates must be called before anything dispatches,
     * otherwise dispatchPending and dispatchFocus throw IllegalStateException.
     */
    constructor(filter: g1.u_2) {
        kind = 1
        fourth = filter
        second = g1.r_2.Unknown
    }

    /**
     * Allocates the two buffers and the builder once, so every parse call reuses them rather than
     * allocating new ones.
     */
    constructor() {
        kind = 4
        first = l3.v_2()
        second = l3.v_2()
        third = l5.a_2()
    }

    /**
     * The fresh Any in fourth serves only as the monitor that clearCatalog and writeCatalog share,
     * so deleting catalog.json and writing it cannot interleave.
     */
    constructor(directory: File, deviceDirectory: File, cache: FileCache?) {
        kind = 6
        first = directory
        second = deviceDirectory
        third = cache
        fourth = Any()
    }

    constructor(source: l4.y_2, engine: com.zalmemex.engine.EngineAdapter, data: ByteArray, entries: Array<l3.n0_2>) {
        kind = 3
        first = source
        second = engine
        third = data
        fourth = entries
    }

    /**
     * The key in third names the cache entry whose stored content length open compares against the
     * length reported by the server.
     */
    constructor(upstream: DataSource, cache: Cache, key: String) {
        kind = 5
        first = upstream
        second = cache
        third = key
    }

    constructor(source: i3.s_2) {
        kind = 8
        first = source
        second = null
        third = i3.x0_2.a_3
        fourth = null
    }

    /**
     * first receives list passed through j6.g0_2.j, or j6.w0_2.o when list is null. The three
     * values fill the remaining slots in order.
     */
    constructor(list: com.google.common.collect.ImmutableList<*>?, firstValue: m3.j_2, secondValue: m3.j_2, thirdValue: m3.j_2) {
        kind = 7
        first = if (list != null) j6.g0_2.j(list) else j6.w0_2.o
        second = firstValue
        third = secondValue
        fourth = thirdValue
    }

    /**
     * The routing listener is built around this instance and registered on the track at once, with
     * the handler from l3.j0_2.o(null). The handler and the listener are kept in third and fourth.
     */
    constructor(track: AudioTrack, receiver: androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver) {
        kind = 9
        first = track
        second = receiver
        val handler = l3.j0_2.o(null)
        third = handler
        val listener = t3.b0_2(this)
        fourth = listener
        track.addOnRoutingChangedListener(listener, handler)
    }

    /**
     * The written array is stored as given. third and fourth each get a new BooleanArray of
     * entry.a elements, all false.
     */
    constructor(entry: k1_2, written: BooleanArray) {
        kind = 0
        first = entry
        second = written
        val count = entry.a
        third = BooleanArray(count)
        fourth = BooleanArray(count)
    }

    /**
     * Returns null if catalog.json is missing or is not valid JSON, or if it has no "catalog"
     * object with a "channels" key. Missing details and missing epg fall back to empty values. The
     * keys read here are the same ones writeCatalog writes, so a snapshot survives a write
     * followed by a read.
     */
    fun readCatalog(): CatalogSnapshot? {
        // Reads the file straight from disk without flushing pending FileCache writes, which
        // matches writeCatalog writing catalog.json directly rather than through the cache.
        val root = readJsonFile(first as File, "catalog.json") ?: return null
        val json = root.optJSONObject("catalog")
        // The "channels" key is the marker for validity: even an empty channels array is accepted,
        // but a catalog object without that key yields null.
        val catalog = if (json != null && json.has("channels")) {
            val version = json.optString("version")
            val appJson = json.optJSONObject("app")
            val app = if (appJson != null) {
                // Copies every key of "texts" as a string. optString turns non-string values into
                // their text form.
                val texts = HashMap<String, String>()
                val textsJson = appJson.optJSONObject("texts")
                if (textsJson != null) {
                    val keys = textsJson.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        texts[key] = textsJson.optString(key)
                    }
                }
                AppConfig(
                    appJson.optString("name"),
                    appJson.optString("logo"),
                    appJson.optString("primary"),
                    appJson.optString("background"),
                    appJson.optString("accent"),
                    appJson.optString("text"),
                    texts,
                    appJson.optString("email"),
                    appJson.optString("phone"),
                    appJson.optString("url"),
                    appJson.optString("whatsapp"),
                )
            } else {
                null
            }
            // Channel ids are read by index with optLong, so an element that is not a number
            // becomes 0 instead of being dropped.
            val groups = jsonObjects(json.optJSONArray("groups")).map { group ->
                ChannelGroup(
                    group.optString("id"),
                    group.optString("name"),
                    group.optBoolean("adult"),
                    group.optInt("position"),
                    group.optBoolean("kids", false),
                    group.optJSONArray("channels")?.let { array ->
                        (0 until array.length()).map { array.optLong(it) }
                    } ?: emptyList(),
                )
            }
            // An empty "network" string becomes null, which undoes writeCatalog storing a null
            // network as "". The "uf" value always passes through StateCodes.normalize.
            val channels = jsonObjects(json.optJSONArray("channels")).map { channel ->
                PChannel(
                    channel.optLong("id"),
                    channel.optString("name"),
                    channel.optString("logo"),
                    jsonList(channel.optJSONArray("groups")),
                    channel.optInt("number"),
                    channel.optBoolean("adult"),
                    channel.optBoolean("replay"),
                    channel.optBoolean("epg"),
                    channel.optString("family"),
                    channel.optString("quality"),
                    channel.optBoolean("off", false),
                    channel.optBoolean("cc", false),
                    channel.optBoolean("subtitles", false),
                    channel.optBoolean("dualAudio", false),
                    channel.optInt("videoHeight", 0),
                    channel.optString("network").takeIf { it.isNotEmpty() },
                    StateCodes.normalize(channel.optString("uf")),
                    channel.optBoolean("kids", false),
                )
            }
            // When "count" is absent it falls back to the number of title ids, so a group with
            // three ids and no count gets 3.
            val vodGroups = jsonObjects(json.optJSONArray("vodGroups")).map { group ->
                val titleIds = jsonList(group.optJSONArray("titles"))
                ChannelHeaderLambda(
                    group.optString("id"),
                    group.optString("name"),
                    group.optString("type"),
                    titleIds,
                    group.optInt("position"),
                    group.optInt("count", titleIds.size),
                    group.optBoolean("adult", false),
                    jsonIntList(group.optJSONArray("ratingCounts")),
                    jsonIntList(group.optJSONArray("seriesRatingCounts")),
                )
            }
            // When "unrated" is missing, a title defaults to true, whereas a detail further down
            // defaults to false. "adult" defaults to false in both.
            val titles = jsonObjects(json.optJSONArray("titles")).map { title ->
                ChannelRowLambda(
                    title.optString("id"),
                    title.optString("kind"),
                    title.optString("title"),
                    title.optString("rating"),
                    title.optString("poster"),
                    title.optInt("year"),
                    jsonList(title.optJSONArray("genres")),
                    jsonList(title.optJSONArray("groups")),
                    title.optBoolean("adult", false),
                    title.optBoolean("unrated", true),
                )
            }
            val titlesPaged = json.optBoolean("titlesPaged")
            val families = jsonObjects(json.optJSONArray("families")).map { family ->
                ChannelRowInfo(
                    family.optString("id"),
                    family.optString("name"),
                    family.optLong("entry"),
                    family.optInt("number"),
                    family.optString("logo"),
                    jsonObjects(family.optJSONArray("variants")).map { variant ->
                        ErrorInfo(variant.optLong("channel"), variant.optString("quality"))
                    },
                    family.optString("network").takeIf { it.isNotEmpty() },
                    StateCodes.normalize(family.optString("uf")),
                )
            }
            val networks = jsonObjects(json.optJSONArray("networks")).map { network ->
                val id = network.optString("id")
                val name = network.optString("name")
                NetworkInfo(network.optLong("principal"), id, name, network.optInt("position"))
            }
            // The second constructor argument is always false for a snapshot read from disk.
            Catalog(version, false, app, groups, channels, vodGroups, titles, titlesPaged, families, networks)
        } else {
            null
        }
        if (catalog == null) {
            return null
        }

        // Details are keyed by the JSON object key, not by the id inside each detail. Entries
        // whose value is not an object are skipped.
        val details = HashMap<String, TitleDetail>()
        val detailsJson = root.optJSONObject("details")
        if (detailsJson != null) {
            val keys = detailsJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val detail = detailsJson.optJSONObject(key) ?: continue
                details[key] = TitleDetail(
                    detail.optString("id"),
                    detail.optString("kind"),
                    detail.optString("title"),
                    detail.optString("synopsis"),
                    detail.optInt("year"),
                    detail.optInt("duration"),
                    jsonList(detail.optJSONArray("genres")),
                    detail.optString("rating"),
                    detail.optString("cast"),
                    detail.optString("director"),
                    jsonList(detail.optJSONArray("audio")),
                    detail.optString("poster"),
                    detail.optString("backdrop"),
                    detail.optString("asset"),
                    jsonObjects(detail.optJSONArray("subtitles")).map { subtitle ->
                        TitleSubtitle(subtitle.optString("id"), subtitle.optString("lang"), subtitle.optString("name"))
                    },
                    jsonObjects(detail.optJSONArray("seasons")).map { season ->
                        PSeason(
                            season.optInt("number"),
                            season.optString("title"),
                            jsonObjects(season.optJSONArray("episodes")).map { episode ->
                                TitleEpisode(
                                    episode.optString("id"),
                                    episode.optInt("season"),
                                    episode.optInt("number"),
                                    episode.optString("title"),
                                    episode.optString("synopsis"),
                                    episode.optInt("duration"),
                                    episode.optString("image"),
                                    episode.optString("asset"),
                                    parseVersions(episode.optJSONArray("versions")),
                                )
                            },
                        )
                    },
                    detail.optBoolean("adult", false),
                    parseVersions(detail.optJSONArray("versions")),
                    detail.optString("canonical"),
                    jsonObjects(detail.optJSONArray("aliasEpisodes")).map { alias ->
                        AliasEpisode(alias.optInt("si"), alias.optInt("ei"), alias.optInt("s"), alias.optInt("n"))
                    },
                    jsonList(detail.optJSONArray("groups")),
                    detail.optBoolean("unrated", false),
                )
            }
        }

        // Going through readCachedJson means a pending write of catalog-at.json is carried out
        // first, so its savedAt is current. A missing file gives 0.
        val savedAtJson = readCachedJson("catalog-at.json")
        val catalogSavedAt = savedAtJson?.optLong("savedAt") ?: 0L

        val epgJson = root.optJSONObject("epg")
        // A LinkedHashMap keeps channels in the order the JSON keys are iterated.
        val epg: Map<Long, List<ProgramEntry>> = if (epgJson == null) {
            emptyMap()
        } else {
            val result = LinkedHashMap<Long, List<ProgramEntry>>()
            val keys = epgJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Keys that do not parse as a Long are skipped: "42" becomes channel 42, while
                // "abc" is ignored.
                val channelId = key.toLongOrNull() ?: continue
                val array = epgJson.optJSONArray(key)
                // Array elements that are not objects are dropped, and a key with no array yields
                // an empty program list for that channel.
                val items = if (array != null) {
                    (0 until array.length()).mapNotNull { array.optJSONObject(it) }
                } else {
                    emptyList()
                }
                // The last two ProgramEntry fields are not stored in the file, so they are filled
                // with "" and 0.
                result[channelId] = items.map { program ->
                    ProgramEntry(
                        channelId,
                        program.optLong("s"),
                        program.optLong("e"),
                        program.optString("t"),
                        program.optString("d"),
                        program.optString("c"),
                        program.optString("r"),
                        program.optString("ep"),
                        program.optBoolean("rp"),
                        program.optBoolean("rs"),
                        "",
                        0L,
                    )
                }
            }
            result
        }

        // savedAt takes the larger of the two stamps. For example, a root savedAt of 1000 and a
        // catalog-at.json value of 1500 give 1500. Every flag defaults to false when missing.
        return CatalogSnapshot(
            catalog,
            epg,
            root.optLong("epgFrom"),
            root.optLong("epgTo"),
            details,
            Math.max(root.optLong("savedAt"), catalogSavedAt),
            root.optBoolean("includeOff", false),
            root.optBoolean("tracks", false),
            root.optBoolean("networks", false),
            root.optBoolean("kids", false),
            root.optBoolean("ratings", false),
            root.optBoolean("seriesCounts", false),
            root.optBoolean("groupOrder", false),
        )
    }

    /**
     * The method is read from device.json in the device directory. A value that is missing, not a
     * string or empty gives null.
     */
    fun readLoginMethod(): String? {
        val method = readJsonFile(second as File, "device.json")?.opt("lastLoginMethod") as? String
        return if (method != null && method.isNotEmpty()) method else null
    }

    /**
     * The pending task is removed under cache.lock and then run while holding writeLock, the same
     * lock runDiscarding holds. If the task fails, runCatching swallows the failure and the file
     * is still read, possibly with older content.
     */
    fun readCachedJson(name: String): JSONObject? {
        // A write still waiting in the cache is run first so the read sees it.
        val cache = third as FileCache?
        if (cache != null) {
            synchronized(cache.writeLock) {
                val pending = synchronized(cache.lock) { cache.pending.remove(name) }
                if (pending != null) {
                    runCatching { pending() }
                    Thread.currentThread()
                }
            }
        }
        // Reads from the catalog directory, the same place fileFor resolves names against.
        return readJsonFile(first as File, name)
    }

    /**
     * message is called only when the write actually happens. With a cache present, the JSON
     * therefore reflects the state at flush time, not at the time of this call.
     */
    fun writeCachedJson(name: String, message: () -> JSONObject) {
        val cache = third as FileCache?
        if (cache == null) {
            val json = message()
            writeFileAtomic(name, json.toString(), first as File)
            return
        }
        // Storing the task under name replaces any earlier pending write of the same file. Two
        // writes before a flush therefore produce a single file write, using the later message.
        val task: () -> Unit = { writeFileAtomic(name, message().toString(), first as File) }
        // The flag is tested and set inside the lock, so a flush is launched only when flushing
        // was false before this call. Callers that find it already true rely on the running flush
        // to pick up their task.
        val scheduled = synchronized(cache.lock) {
            cache.pending[name] = task
            val wasFlushing = cache.flushing
            cache.flushing = true
            wasFlushing
        }
        if (!scheduled) {
            cache.scope.launch(cache.dispatcher) { cache.flush() }
        }
    }

    fun setLayoutCoordinates(layoutCoordinates: k1.t_2?) {
        first = layoutCoordinates
    }

    /**
     * Afterwards the state is NotDispatching whatever it was before, including Unknown.
     * updateFocus then skips its dispatch branch until its Final pass sees every change satisfy l
     * and resets the state to Unknown.
     */
    fun dispatchPending(event: g1_2) {
        if (second == g1.r_2.Dispatching) {
            val layoutCoordinates = first as k1.t_2?
                ?: throw IllegalStateException("layoutCoordinates not set")
            // Passes the result of M(0L) and a g1.t_2 built from the filter. The last argument is
            // true here, while dispatchFocus passes false.
            a.a_2.n0(event, layoutCoordinates.M(0L), g1.t_2(0, fourth as g1.u_2), true)
        }
        second = g1.r_2.NotDispatching
    }

    /**
     * Holds the catalog lock so that writeCatalog cannot write between the delete and the discard.
     * Every pending write whose name starts with "catalog" is dropped, including
     * "catalog-at.json", while "profile-x.json" stays queued.
     */
    fun clearCatalog() {
        synchronized(fourth!!) {
            runDiscarding({ fileFor("catalog.json").delete(); Unit }, { it.startsWith("catalog") })
        }
    }

    /**
     * The whole JSON string is built before the lock is taken. Only the isExpanded check and the
     * file write run under the lock clearCatalog uses, and nothing is written when isExpanded
     * returns false.
     */
    fun writeCatalog(catalog: CatalogSnapshot, isExpanded: () -> Boolean) {
        val root = JSONObject()
        val data = catalog.catalog
        val catalogJson = JSONObject().put("version", data.version)
        val app = data.app
        if (app != null) {
            catalogJson.put(
                "app",
                JSONObject()
                    .put("name", app.name)
                    .put("logo", app.logoKey)
                    .put("primary", app.primaryColor)
                    .put("background", app.backgroundColor)
                    .put("accent", app.accentColor)
                    .put("text", app.textColor)
                    .put("texts", JSONObject(app.texts))
                    .put("email", app.supportEmail)
                    .put("phone", app.supportPhone)
                    .put("url", app.supportUrl)
                    .put("whatsapp", app.supportWhatsapp)
            )
        }
        // Each group stores its channel ids as a plain JSON array, which readCatalog reads back
        // element by element with optLong.
        catalogJson.put("groups", JSONArray().apply {
            for (group in data.groups) {
                put(
                    JSONObject()
                        .put("id", group.id)
                        .put("name", group.name)
                        .put("adult", group.adult)
                        .put("position", group.position)
                        .put("kids", group.kids)
                        .put("channels", JSONArray(group.channelIds))
                )
            }
        })
        // A null networkId is written as "", and readCatalog turns an empty string back into null.
        catalogJson.put("channels", JSONArray().apply {
            for (channel in data.channels) {
                put(
                    JSONObject()
                        .put("id", channel.id)
                        .put("name", channel.name)
                        .put("logo", channel.logoKey)
                        .put("groups", JSONArray(channel.groupIds))
                        .put("number", channel.number)
                        .put("adult", channel.adult)
                        .put("replay", channel.replay)
                        .put("epg", channel.epg)
                        .put("family", channel.familyId)
                        .put("quality", channel.quality)
                        .put("off", channel.off)
                        .put("cc", channel.cc)
                        .put("subtitles", channel.subtitles)
                        .put("dualAudio", channel.dualAudio)
                        .put("videoHeight", channel.videoHeight)
                        .put("network", channel.networkId ?: "")
                        .put("uf", channel.uf)
                        .put("kids", channel.kids)
                )
            }
        })
        // The "titlesPaged" flag is chained onto catalogJson after the vodGroups array, not placed
        // inside it.
        catalogJson.put("vodGroups", JSONArray().apply {
            for (group in data.vodGroups) {
                put(
                    JSONObject()
                        .put("id", group.id)
                        .put("name", group.name)
                        .put("type", group.kind)
                        .put("titles", JSONArray(group.titleIds))
                        .put("position", group.sortOrder)
                        .put("count", group.count)
                        .put("adult", group.adult)
                        .put("ratingCounts", JSONArray(group.rCount))
                        .put("seriesRatingCounts", JSONArray(group.snCount))
                )
            }
        }).put("titlesPaged", data.titlesPaged)
        catalogJson.put("networks", JSONArray().apply {
            for (network in data.networks) {
                put(
                    JSONObject()
                        .put("id", network.id)
                        .put("name", network.name)
                        .put("principal", network.principalChannelId)
                        .put("position", network.position)
                )
            }
        })
        // Families store their variants as nested objects holding a channel id and a quality. A
        // null network is written as "", as it is for channels.
        catalogJson.put("families", JSONArray().apply {
            for (family in data.families) {
                put(
                    JSONObject()
                        .put("id", family.id)
                        .put("name", family.name)
                        .put("entry", family.entry)
                        .put("number", family.number)
                        .put("logo", family.logo)
                        .put("network", family.network ?: "")
                        .put("uf", family.uf)
                        .put("variants", JSONArray().apply {
                            for (variant in family.variants) {
                                put(
                                    JSONObject()
                                        .put("channel", variant.channelId)
                                        .put("quality", variant.quality)
                                )
                            }
                        })
                )
            }
        })
        catalogJson.put("titles", JSONArray().apply {
            for (title in data.titles) {
                put(
                    JSONObject()
                        .put("id", title.id)
                        .put("kind", title.kind)
                        .put("title", title.name)
                        .put("rating", title.rating)
                        .put("poster", title.thumb)
                        .put("year", title.year)
                        .put("genres", JSONArray(title.genres))
                        .put("groups", JSONArray(title.groups))
                        .put("adult", title.adult)
                        .put("unrated", title.unrated)
                )
            }
        })
        root.put("catalog", catalogJson)
        // Channel ids become decimal string keys, which readCatalog parses back with toLongOrNull.
        // The last two ProgramEntry fields are not written.
        root.put("epg", JSONObject().apply {
            for ((channelId, programs) in catalog.epg) {
                put(channelId.toString(), JSONArray().apply {
                    for (program in programs) {
                        put(
                            JSONObject()
                                .put("s", program.start)
                                .put("e", program.end)
                                .put("t", program.title)
                                .put("d", program.description)
                                .put("c", program.category)
                                .put("r", program.rating)
                                .put("ep", program.episode)
                                .put("rp", program.replay)
                                .put("rs", program.restart)
                        )
                    }
                })
            }
        }).put("epgFrom", catalog.epgFrom).put("epgTo", catalog.epgTo)
        // Details are keyed by the snapshot's map key, which readCatalog uses again as the key on
        // read.
        val detailsJson = JSONObject().apply {
            for ((key, detail) in catalog.details) {
                put(
                    key,
                    JSONObject()
                        .put("id", detail.id)
                        .put("kind", detail.kind)
                        .put("title", detail.name)
                        .put("synopsis", detail.synopsis)
                        .put("year", detail.year)
                        .put("duration", detail.durationMin)
                        .put("genres", JSONArray(detail.genres))
                        .put("rating", detail.rating)
                        .put("cast", detail.cast)
                        .put("director", detail.director)
                        .put("audio", JSONArray(detail.audioKinds))
                        .put("poster", detail.thumb)
                        .put("backdrop", detail.backdrop)
                        .put("asset", detail.asset)
                        .put("adult", detail.adult)
                        .put("unrated", detail.unrated)
                        .put("versions", versionsToJson(detail.versions))
                        .put("canonical", detail.canonical)
                        .put("groups", JSONArray(detail.groups))
                        .put("aliasEpisodes", JSONArray().apply {
                            for (alias in detail.aliasEpisodes) {
                                put(
                                    JSONObject()
                                        .put("si", alias.seasonIndex)
                                        .put("ei", alias.episodeIndex)
                                        .put("s", alias.season)
                                        .put("n", alias.number)
                                )
                            }
                        })
                        .put("subtitles", JSONArray().apply {
                            for (subtitle in detail.subtitles) {
                                put(
                                    JSONObject()
                                        .put("id", subtitle.id)
                                        .put("lang", subtitle.lang)
                                        .put("name", subtitle.officialName)
                                )
                            }
                        })
                        .put("seasons", JSONArray().apply {
                            for (season in detail.seasons) {
                                put(
                                    JSONObject()
                                        .put("number", season.number)
                                        .put("title", season.title)
                                        .put("episodes", JSONArray().apply {
                                            for (episode in season.episodes) {
                                                put(
                                                    JSONObject()
                                                        .put("id", episode.id)
                                                        .put("season", episode.season)
                                                        .put("number", episode.number)
                                                        .put("title", episode.name)
                                                        .put("synopsis", episode.synopsis)
                                                        .put("duration", episode.durationMin)
                                                        .put("image", episode.thumb)
                                                        .put("asset", episode.asset)
                                                        .put("versions", versionsToJson(episode.versions))
                                                )
                                            }
                                        })
                                )
                            }
                        })
                )
            }
        }
        // These root flags are the same ones readCatalog reads, each defaulting to false.
        val content = root
            .put("details", detailsJson)
            .put("savedAt", catalog.savedAt)
            .put("includeOff", catalog.includeOff)
            .put("tracks", catalog.tracks)
            .put("networks", catalog.networks)
            .put("kids", catalog.kids)
            .put("ratings", catalog.ratings)
            .put("seriesCounts", catalog.seriesCounts)
            .put("groupOrder", catalog.groupOrder)
            .toString()
        synchronized(fourth!!) {
            if (isExpanded()) {
                writeFileAtomic("catalog.json", content, first as File)
            }
        }
    }

    /**
     * The profile JSON is produced lazily through writeCachedJson, under a file name sanitised by
     * profileFileName.
     */
    fun writeProfile(profileId: String, profile: Profile) {
        writeCachedJson(profileFileName(profileId)) { profile.toJson() }
    }

    /**
     * Reads, changes and rewrites device.json so that its other keys are kept. This goes directly
     * to the device directory and bypasses the FileCache.
     */
    fun saveLoginMethod(method: String) {
        val folder = second as File
        val jSONObject = readJsonFile(folder, "device.json") ?: JSONObject()
        jSONObject.put("lastLoginMethod", method)
        writeFileAtomic("device.json", jSONObject.toString(), folder)
    }

    override fun open(dataSpec: DataSpec): Long {
        return when (kind) {
            5 -> {
                // The URI is stored before the upstream opens, so getUri returns it even if the
                // open throws.
                fourth = dataSpec.uri
                val opened = (first as DataSource).open(dataSpec)
                val headers = (first as DataSource).responseHeaders
                val position = dataSpec.position
                val length = dataSpec.length
                val provider = first as? ProviderDataSource
                // For a ProviderDataSource, the code is http.y when http.v is set and y is
                // positive, and -1 otherwise. Any other upstream gets 0, so only a provider source
                // can ever trust Content-Length.
                val responseCode = if (provider != null) {
                    val http = provider.upstream
                    if (http.v != null) {
                        if (http.y > 0) http.y else -1
                    } else {
                        -1
                    }
                } else {
                    0
                }
                // Header names are matched without regard to case, and only the first value of a
                // header is used.
                val contentRange = headers.entries
                    .firstOrNull { it.key.equals("Content-Range", ignoreCase = true) }
                    ?.value?.firstOrNull()
                // Without a Content-Range header, Content-Length is used only on a 200 response.
                // Otherwise a request from position 0 with no length limit uses the length the
                // upstream returned. Anything else is -1.
                val total = if (contentRange == null) {
                    val contentLength = headers.entries
                        .firstOrNull { it.key.equals("Content-Length", ignoreCase = true) }
                        ?.value?.firstOrNull()?.trim()?.toLongOrNull()
                    if (responseCode == 200 && contentLength != null && contentLength >= 0L) {
                        contentLength
                    } else if (position == 0L && length == -1L && opened != -1L) {
                        opened
                    } else {
                        -1L
                    }
                } else {
                    contentRange.substringAfterLast('/', "").trim().toLongOrNull() ?: -1L
                }
                // A cached length that no longer matches the provider's file invalidates the cache.
                val cached = ContentMetadata.getContentLength((second as Cache).getContentMetadata(third as String))
                // The check is skipped when either side is -1, for example on a first fetch with
                // nothing cached. A cached 1000 against a new total of 1200 fails it.
                if (total != -1L && cached != -1L && total != cached) {
                    val source = first as? ProviderDataSource
                    if (source != null) {
                        // The stale flag is set under the provider's own lock before the exception
                        // is thrown.
                        synchronized(source.lock) {
                            source.stale = true
                        }
                    }
                    // The upstream is closed here, and any error from closing is ignored, so the
                    // caller is left with nothing open when the exception propagates.
                    runCatching { (first as DataSource).close() }
                    throw ProviderFileChangedException("vod cache: o arquivo do provedor mudou")
                }
                opened
            }
            else -> {
                // Each open builds a new AES/CBC/PKCS7Padding cipher. Checked crypto exceptions
                // are rethrown unchecked because open cannot declare them.
                val cipher = try {
                    Cipher.getInstance("AES/CBC/PKCS7Padding")
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                } catch (e: NoSuchPaddingException) {
                    throw RuntimeException(e)
                }
                val keySpec = SecretKeySpec(second as ByteArray, "AES")
                val ivSpec = IvParameterSpec(third as ByteArray)
                try {
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
                } catch (e: InvalidKeyException) {
                    throw RuntimeException(e)
                } catch (e: InvalidAlgorithmParameterException) {
                    throw RuntimeException(e)
                }
                // The input stream is opened right away, so upstream open failures surface from
                // open. The result is -1 because the decrypted length is not known in advance.
                val input = DataSourceInputStream(first as DataSource, dataSpec)
                fourth = CipherInputStream(input, cipher)
                input.open()
                -1L
            }
        }
    }

    /**
     * Also drops a pending write of exactly this file, so a queued profile write cannot bring the
     * file back after the delete.
     */
    fun clearProfile(profileId: String) {
        val fileName = profileFileName(profileId)
        runDiscarding({ fileFor(fileName).delete() }, { it == fileName })
    }

    /**
     * Kind 5 always closes its upstream. The other kinds close only when a stream exists and clear
     * the slot first, so a second close does nothing.
     */
    override fun close() {
        when (kind) {
            5 -> (first as DataSource).close()
            else -> if (fourth as CipherInputStream? != null) {
                fourth = null
                (first as DataSource).close()
            }
        }
    }

    fun dispatchFocus(event: g1_2, consume: Boolean) {
        val filter = fourth as g1.u_2
        @Suppress("UNCHECKED_CAST")
        val changes = event.m as List<g1.n_2>
        // If any change reports j(), the event goes to dispatchPending instead, which leaves the
        // state at NotDispatching.
        for (change in changes) {
            if (change.j()) {
                dispatchPending(event)
                return
            }
        }
        val layoutCoordinates = first as k1.t_2?
            ?: throw IllegalStateException("layoutCoordinates not set")
        a.a_2.n0(event, layoutCoordinates.M(0L), g1.s_2(0, this, filter), false)
        if (second == g1.r_2.Dispatching) {
            // With consume set, a() is called on every change, but only while the state is still
            // Dispatching after n0 returns.
            if (consume) {
                for (change in changes) {
                    change.a()
                }
            }
            val internalEvent = event.n as g1.d_2?
            if (internalEvent != null) {
                // The internal event's k flag is set to the opposite of filter.c.
                internalEvent.k = !filter.c
            }
        }
    }

    /** Drops pending writes whose key matches, then runs [action] while writes are held back. */
    fun <T> runDiscarding(action: () -> T, matches: (String) -> Boolean): T {
        // writeLock is held across both the removal and the action, so readCachedJson cannot run a
        // pending task for the same file in between.
        val cache = third as FileCache?
        if (cache != null) {
            val result = synchronized(cache.writeLock) {
                synchronized(cache.lock) {
                    cache.pending.keys.removeAll(matches)
                }
                action()
            }
            // A non-null result from inside the lock is returned. Without a cache, the action runs
            // directly on the caller's thread.
            if (result != null) {
                return result
            }
        }
        return action()
    }

    /**
     * Names resolve against the catalog directory, not the device directory.
     */
    fun fileFor(name: String): File = File(first as File, name)

    override fun getResponseHeaders(): Map<String, List<String>> {
        return when (kind) {
            5 -> (first as DataSource).responseHeaders
            else -> (first as DataSource).responseHeaders
        }
    }

    /**
     * Returns null when session_code is missing, is not a regular file, is empty after trimming,
     * or cannot be read.
     */
    fun readSessionCode(): String? = runCatching {
        val file = fileFor("session_code").takeIf { it.isFile }
        file?.readText()?.trim()?.takeIf { it.isNotEmpty() }
    }.getOrNull()

    override fun getCueReplacementBehavior(): Int = 2

    /**
     * Both branches forward to the upstream, so the listener sees transfers of the raw (for the
     * cipher kinds, still encrypted) bytes.
     */
    override fun addTransferListener(transferListener: TransferListener) {
        when (kind) {
            5 -> (first as DataSource).addTransferListener(transferListener)
            else -> (first as DataSource).addTransferListener(transferListener)
        }
    }

    fun resetTouch() {
        val filter = fourth as g1.u_2
        if (second == g1.r_2.Dispatching) {
            val eventTime = SystemClock.uptimeMillis()
            // Builds the event named cancelEvent with action 3 at the current uptime, at
            // coordinates 0,0, with meta state 0 and source 0.
            val cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0)
            cancelEvent.source = 0
            (filter.e() as g1.v_2).a(cancelEvent)
            // The event is recycled right after filter.e().a receives it, so the receiver must not
            // keep a reference to it.
            cancelEvent.recycle()
            // This reset matches the one the Final pass of updateFocus performs when every change
            // satisfies l.
            second = g1.r_2.Unknown
            filter.c = false
            third = null
        }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return when (kind) {
            5 -> (first as DataSource).read(buffer, offset, length)
            else -> {
                val stream = fourth as CipherInputStream
                val read = stream.read(buffer, offset, length)
                // Any negative count from the cipher stream is reported as -1.
                if (read < 0) -1 else read
            }
        }
    }

    /**
     * Nothing is cleared here because parse resets the buffer and the builder at the start of
     * every call. Only the Inflater carries over between calls.
     */
    override fun reset() {}

    override fun getUri(): Uri? {
        return when (kind) {
            // Returns the URI stored by the last open, or null before any open.
            5 -> fourth as Uri?
            else -> (first as DataSource).uri
        }
    }

    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: SubtitleParser.OutputOptions,
        output: Consumer<CuesWithTiming>,
    ) {
        val builder = third as l5.a_2
        val inflated = second as l3.v_2
        val buffer = first as l3.v_2
        // The buffer is loaded with data up to offset + length and then moved to offset.
        buffer.K(offset + length, data)
        buffer.M(offset)
        // One Inflater is created on first use and reused by every later call.
        if (fourth as Inflater? == null) {
            fourth = Inflater()
        }
        // When l3.j0_2.K returns true, the buffer is replaced with the inflated bytes. Otherwise
        // the raw input is parsed as it is.
        if (l3.j0_2.K(buffer, inflated, fourth as Inflater)) {
            buffer.K(inflated.c, inflated.a_3)
        }
        // Clears the plane size, position, bitmap size, bitmap data and palette flag, so nothing
        // left from the previous call can produce a cue.
        builder.d = 0
        val colors = builder.b
        val bitmapData = builder.a
        builder.e = 0
        builder.f = 0
        builder.g = 0
        builder.h = 0
        builder.i = 0
        bitmapData.J(0)
        builder.c = false
        val cues = ArrayList<androidx.media3.common.text.Cue>()
        // Each section: type byte, 16-bit length, payload.
        while (buffer.a() >= 3) {
            // limit is captured before the header is read, and any section whose end lies past it
            // is cut off.
            val limit = buffer.c
            val sectionType = buffer.z()
            val sectionLength = buffer.G()
            val nextSection = buffer.b_3 + sectionLength
            val cue: androidx.media3.common.text.Cue?
            if (nextSection > limit) {
                buffer.M(limit)
                cue = null
            } else {
                // Every type other than 128 only accumulates state in the builder. Type 128 is the
                // only one that can emit a cue.
                if (sectionType != 128) {
                    when (sectionType) {
                        20 -> run palette@{
                            // A palette is 2 bytes followed by 5 bytes per entry. A length of 12
                            // gives 2 entries, while 13 fails the check and the section is
                            // ignored.
                            if (sectionLength % 5 != 2) {
                                return@palette
                            }
                            buffer.N(2)
                            // Clearing the table first means any index this palette does not
                            // define reads as 0.
                            Arrays.fill(colors, 0)
                            val entryCount = sectionLength / 5
                            for (entry in 0 until entryCount) {
                                val index = buffer.z()
                                val luma = buffer.z()
                                val cr = buffer.z()
                                val cb = buffer.z()
                                val alpha = buffer.z()
                                // Each entry's index, luma, Cr, Cb and alpha become ARGB. For
                                // example, luma 128 with Cr and Cb at 128 gives zero offsets, so
                                // red, green and blue are all 128.
                                val y = luma.toDouble()
                                val crOffset = (cr - 128).toDouble()
                                val cbOffset = (cb - 128).toDouble()
                                // Red is luma + 1.402 × Cr offset, and green is luma − 0.34414 ×
                                // Cb offset − 0.71414 × Cr offset. Each goes through l3.j0_2.j
                                // with bounds 0 and 255 before shifting.
                                val redGreen = (alpha shl 24) or
                                    (l3.j0_2.j((1.402 * crOffset + y).toInt(), 0, 255) shl 16) or
                                    (l3.j0_2.j((y - 0.34414 * cbOffset - crOffset * 0.71414).toInt(), 0, 255) shl 8)
                                // Blue, luma + 1.772 × Cb offset, fills the low byte, and the
                                // finished colour is stored at the entry's own index.
                                colors[index] = l3.j0_2.j((cbOffset * 1.772 + y).toInt(), 0, 255) or redGreen
                            }
                            // c records that a palette arrived, which type 128 requires before it
                            // emits a cue.
                            builder.c = true
                        }
                        21 -> run bitmap@{
                            // Bitmap sections shorter than 4 are ignored. A section is a base
                            // section when bit 0x80 of the byte after the 3 skipped ones is set.
                            if (sectionLength < 4) {
                                return@bitmap
                            }
                            buffer.N(3)
                            val isBaseSection = (0x80 and buffer.z()) != 0
                            var remaining = sectionLength - 4
                            if (isBaseSection) {
                                if (remaining < 7) {
                                    return@bitmap
                                }
                                // A base section reads a total size that includes 4 bytes of width
                                // and height. bitmapData is then sized to the remainder, so a
                                // total of 1000 gives 996.
                                var totalLength = buffer.C()
                                if (totalLength < 4) {
                                    return@bitmap
                                }
                                builder.h = buffer.G()
                                builder.i = buffer.G()
                                totalLength -= 4
                                bitmapData.J(totalLength)
                                // For a base section, 11 header bytes precede the pixel data, so a
                                // length of 100 leaves 89 bytes to copy.
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.b_3
                            val dataLimit = bitmapData.c
                            if (position < dataLimit && remaining > 0) {
                                // Copies at most the space left in bitmapData. Later sections
                                // without the base flag append where the previous copy stopped.
                                val bytesToRead = Math.min(remaining, dataLimit - position)
                                buffer.k(bitmapData.a_3, position, bytesToRead)
                                bitmapData.M(position + bytesToRead)
                            }
                        }
                        // Needs at least 19 bytes: it reads the plane width and height into d and
                        // e, skips 11, then reads the bitmap x and y into f and g.
                        22 -> if (sectionLength >= 19) {
                            builder.d = buffer.G()
                            builder.e = buffer.G()
                            buffer.N(11)
                            builder.f = buffer.G()
                            builder.g = buffer.G()
                        }
                        else -> {}
                    }
                    cue = null
                } else {
                    val bitmapLimit = bitmapData.c
                    // A cue is emitted only when the plane and bitmap sizes are nonzero, the
                    // bitmap data is nonempty and filled exactly to its limit, and a palette was
                    // seen.
                    cue = if (builder.d != 0 && builder.e != 0 && builder.h != 0 && builder.i != 0 &&
                        bitmapLimit != 0 && bitmapData.b_3 == bitmapLimit && builder.c
                    ) {
                        // bitmapData is rewound so the run-length decoder reads from the start of
                        // the collected data.
                        bitmapData.M(0)
                        val pixelCount = builder.h * builder.i
                        val pixels = IntArray(pixelCount)
                        var index = 0
                        // Run-length decoding: a zero byte introduces a run (or ends a line).
                        while (index < pixelCount) {
                            // A nonzero byte paints one pixel from the palette. A zero byte is
                            // followed by a flags byte that describes a run.
                            val colorIndex = bitmapData.z()
                            val next: Int
                            if (colorIndex != 0) {
                                next = index + 1
                                pixels[index] = colors[colorIndex]
                            } else {
                                val flags = bitmapData.z()
                                // A zero flags byte adds no pixels, so index does not move and the
                                // loop reads on.
                                if (flags == 0) {
                                    continue
                                }
                                // Flags 0x85 give a run of 5 in colour colors[7] when the next
                                // byte is 7. Flags 0x41 followed by 0x00 give 256 pixels of
                                // colors[0], since 0x40 selects a 14-bit length.
                                val runLength = if ((flags and 0x40) == 0) {
                                    flags and 0x3f
                                } else {
                                    ((flags and 0x3f) shl 8) or bitmapData.z()
                                }
                                val color = if ((flags and 0x80) == 0) colors[0] else colors[bitmapData.z()]
                                // A run is cut off at pixelCount, so no run writes past the end of
                                // the array.
                                next = Math.min(runLength + index, pixelCount)
                                Arrays.fill(pixels, index, next, color)
                            }
                            index = next
                        }
                        // The bitmap is h pixels wide and i pixels high.
                        val bitmap = Bitmap.createBitmap(pixels, builder.h, builder.i, Bitmap.Config.ARGB_8888)
                        val bitmapX = builder.f.toFloat()
                        val planeWidth = builder.d.toFloat()
                        val bitmapY = builder.g.toFloat()
                        val planeHeight = builder.e.toFloat()
                        // Position and size are given as fractions of the plane. On a 1920×1080
                        // plane, a 960×120 bitmap at (480, 900) gives x 0.25, y 0.833, width 0.5
                        // and height 0.111.
                        val widthFraction = builder.h / planeWidth
                        val heightFraction = builder.i / planeHeight
                        k3.b_2.a(
                            null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                            Int.MIN_VALUE, -3.4028235E38f, widthFraction, heightFraction, false, -16777216,
                            Int.MIN_VALUE, 0.0f, 0,
                        )
                    } else {
                        null
                    }
                    // The builder is reset after every type 128 section, whether or not a cue was
                    // made, so the next display set starts clean.
                    builder.d = 0
                    builder.e = 0
                    builder.f = 0
                    builder.g = 0
                    builder.h = 0
                    builder.i = 0
                    bitmapData.J(0)
                    builder.c = false
                }
                // The buffer moves to the declared section end whatever the handler read, so a
                // partly read or unknown section does not shift later ones.
                buffer.M(nextSection)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // All cues found in this call go out in one CuesWithTiming, which may hold an empty list.
        output.accept(CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L))
    }

    fun updateFocus(event: g1_2, pass: g1.j_2) {
        val filter = fourth as g1.u_2
        @Suppress("UNCHECKED_CAST")
        val changes = event.m as List<g1.n_2>
        // noneDownOrUp is true when no change satisfies n8.u_2.k or n8.u_2.l.
        var noneDownOrUp = true
        for (change in changes) {
            if (n8.u_2.k(change) || n8.u_2.l(change)) {
                noneDownOrUp = false
                break
            }
        }
        val untouched = noneDownOrUp && changes.none { it.j() }
        // shouldDispatch is false only when noneDownOrUp holds, at least one change reports j()
        // and filter.c is false, because untouched implies noneDownOrUp.
        val shouldDispatch = filter.c ||
            changes.any { n8.u_2.k(it) || n8.u_2.l(it) } ||
            untouched
        if (second != g1.r_2.NotDispatching) {
            // On the Initial pass the event is stored in third before dispatch, so the later
            // passes can recognise it. consume is true when a k or l change exists or filter.c is
            // set.
            if (pass == g1.j_2.Initial && shouldDispatch) {
                third = event
                dispatchFocus(event, !noneDownOrUp || filter.c)
            }
            // On the Main pass, a() is called on every change of the stored event only while
            // filter.c is set and no change satisfies k or l.
            if (pass == g1.j_2.Main && noneDownOrUp && event == third && filter.c) {
                for (change in changes) {
                    change.a()
                }
            }
            // On the Final pass, events that were not dispatched on Initial are dispatched here
            // with consume set.
            if (pass == g1.j_2.Final && !shouldDispatch && event != third) {
                dispatchFocus(event, true)
            }
        }
        if (pass == g1.j_2.Final) {
            // When every change satisfies l, the state, filter.c and the stored event are reset.
            // Because this comes first, the stored-event branch below cannot match afterwards for
            // a non-null event.
            if (changes.all { n8.u_2.l(it) }) {
                second = g1.r_2.Unknown
                filter.c = false
                third = null
            }
            if (event == third && noneDownOrUp) {
                // A j() change while filter.c is false ends in dispatchPending. Otherwise a() is
                // called on every change of the stored event.
                if (changes.any { it.j() } && !filter.c) {
                    dispatchPending(event)
                    return
                }
                for (change in changes) {
                    change.a()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun readJsonFile(directory: File, name: String): JSONObject? = runCatching {
            val file = File(directory, name)
            if (file.isFile) JSONObject(file.readText()) else null
        }.getOrNull()

        /** Writes to a temporary file first, then renames it over the target. */
        @JvmStatic
        fun writeFileAtomic(name: String, content: String, directory: File) {
            directory.mkdirs()
            val target = File(directory, name)
            // The temporary name is the target name plus ".tmp", so concurrent writes of the same
            // name share one temporary file.
            val temp = File(directory, "$name.tmp")
            temp.writeText(content)
            // If the first rename fails, the target is deleted and the rename is tried once more.
            // The result of the second rename is not checked.
            if (!temp.renameTo(target)) {
                target.delete()
                temp.renameTo(target)
            }
        }

        @JvmStatic
        fun profileFileName(profileId: String): String {
            // Replaces every character outside letters, digits, underscore and hyphen, so "a b/c"
            // becomes "profile-a_b_c.json".
            val pattern = Pattern.compile("[^A-Za-z0-9_-]")
            val safeId = pattern.matcher(profileId).replaceAll("_")
            return "profile-$safeId.json"
        }
    }
}
