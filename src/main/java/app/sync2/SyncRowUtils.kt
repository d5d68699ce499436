/*
 * Turns pending profile changes into ProfilesOperation rows, and packs profile rows into pages by
 * estimating their protobuf-style encoded size. Small size helpers (varintSize, fieldSize,
 * optionalVarintSize, prefixedLength, messageSize) mirror the wire layout: fields that are zero or
 * empty cost nothing, and every other field pays a one-byte tag. packRows first splits oversized
 * rows into chunks, then groups chunks into pages, with the account header counted on every page.
 * The rest are display and network helpers that use Brazilian Portuguese text and formats in the
 * device's default time zone.
 */
package app.sync2

import android.net.NetworkCapabilities
import app.guide.AccountChanged
import app.guide.Favorite
import app.guide.History
import app.guide.MyListEntry
import app.guide.PendingChange
import app.guide.PinHasher
import app.guide.PrefsSaved
import app.guide.ProfileDeleteChange
import app.guide.ProfileSaved
import app.guide.ProgressEntry
import app.guide.Searches
import app.guide.TimedItem
import app.guide.Versions
import app.guide.Watched
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

// Splits rows into pages whose estimated encoded size stays within the payload limit.
internal fun packRows(rows: List<ProfileRow>, account: ProfilesAccount?): List<List<ProfileRow>> {
    // Framed size of the account header; each page's running size starts from it, and it stays 0
    // without an account.
    var headCapacity = 0
    if (account != null) {
        var size = account.pinHash.fieldSize()
        size += account.parentalMax.fieldSize()
        // A true boolean costs a tag byte plus one value byte; false is omitted.
        if (account.pinUnrated) size += 2
        account.userSet.forEach { rating ->
            val bytes = rating.toByteArray(Charsets.UTF_8).size
            // Each rating is a repeated string: tag, varint length, then its UTF-8 bytes.
            size += varintSize(bytes.toLong()) + bytes + 1
        }
        size += optionalVarintSize(account.changedAtMs)
        // The account fields are wrapped as one length-delimited field, together with the mask.
        headCapacity = prefixedLength(size + optionalVarintSize(account.mask.toLong()))
    }
    // Per-chunk caps: at most 5000 kind-3 items and 1000 kind-4 items. Each page holds at most 20
    // rows and 512 KiB.
    val shelf = 5_000
    val videos = 1_000
    val payloadLimit = 512 * 1024
    val maxRowSize = 20

    fun rowSize(row: ProfileRow): Int {
        var size = row.id.fieldSize()
        size += row.name.fieldSize()
        size += row.avatarRef.fieldSize()
        if (row.kids) size += 2
        size += row.maxRating.fieldSize()
        size += row.pin.fieldSize()
        size += optionalVarintSize(row.position.toLong())
        size += optionalVarintSize(row.atMs)
        // Each item is framed as a nested message, as are the blobs below.
        row.items.forEach { item -> size += prefixedLength(messageSize(item)) }
        row.blobs.forEach { blob ->
            var blobSize = blob.name.fieldSize()
            blobSize += blob.json.fieldSize()
            blobSize += optionalVarintSize(blob.atMs)
            size += prefixedLength(blobSize)
        }
        return size + optionalVarintSize(row.mask.toLong())
    }

    val rowSizes = mutableListOf<Pair<ProfileRow, Int>>()
    rows.forEach { row ->
        val emptyRow = row.copy(items = emptyList())
        // Size of the row with every field except its items; each chunk restarts from it, so every
        // split part carries the row's other fields and blobs again.
        val base = rowSize(emptyRow)
        val chunks = mutableListOf<Pair<ProfileRow, Int>>()
        var scanItems = mutableListOf<ProfileItem>()
        var size = base
        var shelfCount = 0
        var videoCount = 0
        row.items.forEach { item ->
            val framed = prefixedLength(messageSize(item))
            val shelfEntry = item.kind == 3
            val videoEntry = item.kind == 4
            // A split happens only once the chunk already holds an item, so one item too large for
            // the limit still gets a chunk of its own instead of looping.
            if (scanItems.isNotEmpty() &&
                (
                    shelfCount + (if (shelfEntry) 1 else 0) > shelf ||
                        videoCount + (if (videoEntry) 1 else 0) > videos ||
                        headCapacity + prefixedLength(size + framed) > payloadLimit
                    )
            ) {
                // The chunk is stored with its framed size, which is what the page packing adds
                // up.
                chunks += row.copy(items = scanItems) to prefixedLength(size)
                scanItems = mutableListOf()
                size = base
                shelfCount = 0
                videoCount = 0
            }
            scanItems += item
            size += framed
            if (shelfEntry) shelfCount += 1
            if (videoEntry) videoCount += 1
        }
        if (chunks.isEmpty()) {
            // An unsplit row keeps its original object, which the identity check at the end relies
            // on.
            rowSizes += row to prefixedLength(size)
        } else {
            // The trailing items after the last split form the final chunk.
            chunks += row.copy(items = scanItems) to prefixedLength(size)
            rowSizes += chunks
        }
    }

    val pages = mutableListOf<List<ProfileRow>>()
    var current = mutableListOf<ProfileRow>()
    // A row id may appear only once per page, so chunks split from the same row always land on
    // different pages.
    val ids = mutableSetOf<String>()
    var currentSize = headCapacity
    rowSizes.forEach { (row, size) ->
        if (current.isNotEmpty() &&
            (current.size >= maxRowSize || currentSize + size > payloadLimit || row.id in ids)
        ) {
            pages += current
            current = mutableListOf()
            ids.clear()
            currentSize = headCapacity
        }
        current += row
        currentSize += size
        ids += row.id
    }
    return when {
        // If nothing was split or paged, the input list itself is returned as the single page.
        // Empty input also lands here, giving one empty page.
        pages.isEmpty() && current.size == rows.size &&
            current.indices.all { index -> current[index] === rows[index] } ->
            listOf(rows)

        else -> pages + listOf(current)
    }
}

/**
 * Kinds 1, 2 and 3 are favorite, my-list and watched items that are removed when not added.
 * Progress items are kind 4 and the only ones that take legacyShelf. Named JSON blobs carry
 * history, prefs, searches and versions.
 */
internal fun PendingChange.toRows(
    pin: Boolean,
    legacyShelf: Boolean,
): ArrayList<ProfilesOperation> {
    val profileKey = profileId
    return changes.map { change ->
        when (change) {
            is Favorite -> makeSettingRow(profileKey, change, pin, 1, change.channel.toString(), !change.added)
            is MyListEntry -> makeSettingRow(profileKey, change, pin, 2, change.key, !change.added)
            is Watched -> makeSettingRow(profileKey, change, pin, 3, change.key, !change.added)
            is ProgressEntry -> {
                // A null progress value marks the item removed, with fraction 0.0 and an empty
                // device.
                val progress = change.value
                ProfilesOperation(
                    profileKey,
                    change.timestamp,
                    pin,
                    legacyShelf,
                    item = ProfileItem(
                        4,
                        change.key,
                        progress == null,
                        0L,
                        progress?.fraction ?: 0.0,
                        progress?.device.orEmpty(),
                    ),
                )
            }

            is History -> makeDataRow(profileKey, change, pin, "history", JSONArray(change.entries).toString())
            is PrefsSaved -> makeDataRow(
                profileKey,
                change,
                pin,
                "prefs",
                prefsToJson(change.prefs).toString(),
            )

            is Searches -> makeDataRow(profileKey, change, pin, "searches", JSONArray(change.list).toString())
            is Versions -> makeDataRow(profileKey, change, pin, "versions", JSONObject(change.map).toString())
            is ProfileSaved -> {
                val source = change.profile
                ProfilesOperation(
                    profileKey,
                    change.timestamp,
                    pin,
                    false,
                    profile = ProfileRow(
                        id = source.id,
                        name = source.name,
                        avatarRef = source.avatarRef,
                        kids = source.kids,
                        maxRating = source.maxRating,
                        pin = source.pin?.takeIf(::isValidPin).orEmpty(),
                        position = change.position,
                        atMs = 0L,
                        blobs = emptyList(),
                        items = emptyList(),
                        mask = change.mask,
                    ),
                )
            }

            is ProfileDeleteChange -> ProfilesOperation(profileKey, change.timestamp, pin, false, tombstone = true)
            is AccountChanged -> ProfilesOperation(
                "",
                change.timestamp,
                pin,
                false,
                account = ProfilesAccount(
                    change.pinHash,
                    change.parentalMax,
                    change.pinUnrated,
                    change.userSet.toList(),
                    0,
                    change.mask,
                ),
            )
            // With this branch the when is the lambda's value: without it each row was dropped for Unit.
            else -> null
        }
    } as ArrayList<ProfilesOperation>
}

/**
 * Builds an item operation with atMs 0 and legacyShelf false.
 */
private fun makeSettingRow(
    profileId: String,
    change: TimedItem,
    pin: Boolean,
    kind: Int,
    key: String,
    removed: Boolean,
): ProfilesOperation = ProfilesOperation(
    profileId,
    change.timestamp,
    pin,
    false,
    item = ProfileItem(kind, key, removed, 0L),
)

/**
 * Builds a blob operation whose payload is JSON text, with atMs 0.
 */
private fun makeDataRow(
    profileId: String,
    change: TimedItem,
    pin: Boolean,
    name: String,
    json: String,
): ProfilesOperation = ProfilesOperation(
    profileId,
    change.timestamp,
    pin,
    false,
    blob = ProfileBlob(name, json, 0L),
)

/**
 * Order decides ties: form factors 3 and 4 or a TV name win first, so a "Galaxy Tab" with form
 * factor 1 is a tablet, not a smartphone.
 */
internal fun deviceCategory(model: String, formFactor: Int): String {
    val name = model.lowercase(Locale.ROOT)
    return when {
        formFactor == 3 || formFactor == 4 ||
            "tv" in name || "television" in name -> "tv"

        "tablet" in name || "ipad" in name || "tab" in name -> "tablet"
        formFactor == 1 || formFactor == 2 -> "smartphone"
        else -> "devices"
    }
}

/**
 * 24-hour time in the device's default zone; a new formatter is built on each call.
 */
internal fun formatTime(ms: Long): String {
    val zone = TimeZone.getDefault()
    return SimpleDateFormat("HH:mm", Locale.forLanguageTag("pt-BR")).apply {
        timeZone = zone
    }.format(Date(ms))
}

// Size of a length-delimited field: tag byte, varint length and payload.
private fun prefixedLength(length: Int): Int = varintSize(length.toLong()) + 1 + length

/**
 * Adds up the item's fields the same way rowSize does, so the framed item sizes stay consistent.
 */
private fun messageSize(item: ProfileItem): Int {
    var size = optionalVarintSize(item.kind.toLong())
    size += item.key.fieldSize()
    if (item.removed) size += 2
    size += optionalVarintSize(item.fraction)
    size += item.device.fieldSize()
    return size + optionalVarintSize(item.atMs)
}

/**
 * A nonzero double costs a tag plus 8 fixed bytes, 9 in all; 0.0 is omitted.
 */
private fun optionalVarintSize(value: Double): Int = if (value != 0.0) 8 + 1 else 0

/**
 * Zero is omitted; otherwise the tag byte plus the varint, so 300 costs 3 bytes.
 */
private fun optionalVarintSize(value: Long): Int =
    if (value == 0L) 0 else 1 + varintSize(value)

/**
 * Sizes by UTF-8 bytes, not characters: "é" is 2 bytes, so the field costs 1 + 1 + 2 = 4.
 */
private fun String.fieldSize(): Int =
    if (isEmpty()) 0 else 1 + varintSize(toByteArray(Charsets.UTF_8).size.toLong()) + toByteArray(Charsets.UTF_8).size

/**
 * Counts 7 bits per byte: 127 takes 1 byte, while 300 takes 2 (300 ≥ 128, then 300 ushr 7 = 2).
 * Negative values always take the full 10 bytes.
 */
private fun varintSize(value: Long): Int {
    if (value < 0L) return 10
    var remaining = value
    var bytes = 1
    while (remaining >= 0x80L) {
        bytes += 1
        remaining = remaining ushr 7
    }
    return bytes
}

/**
 * Metered when the network lacks NOT_METERED, or when it is cellular with neither Wi-Fi nor
 * Ethernet, even if it is flagged as not metered.
 */
internal fun NetworkCapabilities.isMetered(): Boolean {
    val cellular = hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    val wifi = hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    val ethernet = hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    return !hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ||
        (cellular && !wifi && !ethernet)
}

/**
 * Example: 90 minutes gives "há 1 h", 1500 gives "ontem" and 2880 gives "há 2 dias". A since in
 * the future gives negative minutes and so "agora". A since of 0 or less gives an empty string.
 */
internal fun timeAgo(since: Long, now: Long): String {
    val minutes = (now - since) / 60_000
    return when {
        since <= 0L -> ""
        minutes < 1 -> "agora"
        minutes < 60 -> "há $minutes min"
        minutes < 60 * 24 -> "há ${minutes / 60} h"
        minutes < 60 * 24 * 2 -> "ontem"
        else -> "há ${minutes / (60 * 24)} dias"
    }
}

internal fun LinkedHashMap<String, ProfileBlob>.parseStringList(name: String): List<String> {
    // A missing blob or JSON that will not parse yields an empty list instead of an error.
    val blob = this[name] ?: return emptyList()
    return runCatching {
        JSONArray(blob.json).let { array -> List(array.length()) { index -> array.optString(index) } }
    }.getOrNull().orEmpty()
}

/**
 * Returns a new list of the matching items in their original order.
 */
internal fun ArrayList<ProfileItem>.filterByType(kind: Int): ArrayList<ProfileItem> =
    ArrayList<ProfileItem>().also { result ->
        for (index in indices) {
            if (get(index).kind == kind) result.add(get(index))
        }
    }

internal fun PSession.describeExpiry(): String {
    val zone = TimeZone.getDefault()
    // accountExpiresAt is in seconds, hence the × 1000. Zero or less means no date; state 2 reads
    // as a trial, and any other state as active until that day.
    return if (accountExpiresAt <= 0) {
        "Sem data de vencimento"
    } else if (accountState == 2) {
        val formatted = SimpleDateFormat("dd/MM/yyyy", Locale.forLanguageTag("pt-BR")).apply {
            timeZone = zone
        }.format(Date(accountExpiresAt * 1000L))
        "Período de teste até $formatted"
    } else {
        val formatted = SimpleDateFormat("dd/MM/yyyy", Locale.forLanguageTag("pt-BR")).apply {
            timeZone = zone
        }.format(Date(accountExpiresAt * 1000L))
        "Ativa até $formatted"
    }
}
