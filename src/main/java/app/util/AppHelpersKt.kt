/*
 * Collects top-level helpers: small utilities (URL-safe Base64 decoding, ceiling division, ASCII
 * case handling, integer logarithms, checked addition, packing two floats into a Long), Android
 * compatibility wrappers for permissions, activity results and dynamic receivers, and lookups over
 * the controller's channel repository for channel stepping and group names. The recordings screen
 * functions read a k7.s1_2 model, such as its visible channel days, error message and fetching
 * flags, to choose which text, list or control to show. Each screen function that calls
 * composer.b0 compares its arguments into a bitmask, lets composer.R choose between running the
 * body and calling composer.U(), and finally stores a lambda built from the same arguments in
 * composer.s()?.d. Two pieces of shared state live here: the cached AudioManager and the single
 * n1.c_2 instance kept in n1.c_2.g. The delegates at the end take androidx Modifier and Composer
 * types and forward to the recordings functions above.
 */
@file:JvmName("AppHelpersKt")

package app.util

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentSender
import android.inputmethodservice.InputMethodService
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.autofill.AutofillManager
import app.ui.LayerUpdater as d4_2
import app.ui.PlayerSuspendAction as g3_2
import app.ui.RecordingsLoadEffect as m5_2
import app.ui.RecordingsEffectsRestart as u1_2
import app.guide.ui.ResultRenderer as l0_2
import app.guide.ui.ResultCardContent as m0_2
import app.guide.ui.RecordListContent as n0_2
import app.guide.ui.ComposeChipWrapper as o0_2
import app.guide.ui.ComposeActionWrapper as p0_2
import app.guide.ui.ComposeSliderWrapper as r0_2
import com.zalsavan.androidtv.MainActivity
import app.launch.SyncStatus
import app.playback.SessionInfo as a4
import app.playback.DayScheduleLoader as d1_2
import app.playback.Route as j3_2
import app.playback.AppController as k1_2
import app.playback.DeviceType as s1_2
import app.playback.GuideRoute as u2
import app.guide.Recording as y0_2
import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.math.RoundingMode
import java.util.Arrays
import java.util.Locale
import app.channels.CategoryKind as g0_2
import app.channels.SupportChannel as k2_2
import app.channels.CatalogMapper as l2_2
import app.channels.ContactChannel as m2_2
import app.channels.RecordingDay as q1
import app.channels.CatalogFilter
import m1.m1_2
import n1.n1_2
import app.theme.ChannelInfo as d0_2
import q.j1_2
import q.u0_2
import t0.k0_2
import w.f0_2
import w.n2_2
import w1.j0_2
import app.animation.b0_2
import app.animation.c0_2

/**
 * Cache read and written by getAudioManager. It is filled either inline on the calling thread or
 * by the task handed to the executor, and the caller reads it back once the latch has been waited
 * on.
 */
var audioManagerInstance: AudioManager? = null

/** Decodes URL-safe Base64 without padding; returns null for invalid input. */
fun String.decodeBase64(): ByteArray? {
    // A single leftover character carries only 6 bits, which can't make a whole byte, so such
    // lengths are rejected outright; for example 5 characters give 4 + 1.
    if (length % 4 == 1) return null
    // Maps each character to its 6-bit value. Any character outside the URL-safe alphabet,
    // including '=' padding, '+' and '/', makes the whole result null.
    val values = IntArray(length)
    for ((i, ch) in this.withIndex()) {
        val v = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".indexOf(ch)
        if (v < 0) return null
        values[i] = v
    }
    // Size by floor(length * 3 / 4): 8 characters give 6 bytes, 6 give 4 (3 from one full group
    // plus 1 from a 2-character tail), 7 give 5.
    val out = ByteArray(length * 3 / 4)
    var s = 0
    var d = 0
    // Each full group of four 6-bit values makes 24 bits, written out high byte first; "AAAB"
    // gives values 0, 0, 0, 1, so acc = 1 and the bytes are 0, 0, 1.
    while (s + 4 <= length) {
        val acc = (values[s] shl 18) or (values[s + 1] shl 12) or (values[s + 2] shl 6) or values[s + 3]
        out[d] = (acc shr 16).toByte()
        out[d + 1] = (acc shr 8).toByte()
        out[d + 2] = acc.toByte()
        s += 4
        d += 3
    }
    // A 2-character tail holds 12 bits of which 8 form one byte, and a 3-character tail holds 18
    // bits of which 16 form two bytes. The unused low bits (4 or 2) must be zero, or the input is
    // rejected as a non-canonical encoding.
    when (length - s) {
        2 -> {
            if ((values[s + 1] and 0x0F) != 0) return null
            val acc = (values[s] shl 2) or (values[s + 1] shr 4)
            out[d] = acc.toByte()
        }
        3 -> {
            val acc = (values[s] shl 10) or (values[s + 1] shl 4) or (values[s + 2] shr 2)
            if ((values[s + 2] and 0x03) != 0) return null
            out[d] = (acc shr 8).toByte()
            out[d + 1] = acc.toByte()
        }
    }
    return out
}

/**
 * Divides rounding toward positive infinity. 7.ceilDivide(2): quotient 3, remainder 1, the signs
 * match so adjust is +1, giving 4. (-7).ceilDivide(2): quotient -3 by truncation, remainder -1,
 * the signs differ so adjust is -1 and the quotient -3 is kept, which equals ceil(-3.5). A zero
 * divisor throws ArithmeticException.
 */
fun Int.ceilDivide(divisor: Int): Int {
    return if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    } else {
        val quotient = this / divisor
        val remainder = this - divisor * quotient
        if (remainder == 0) quotient else {
            // The sign bit of the xor is set only when the operands differ in sign, so sign is -1
            // or 0 and adjust becomes -1 or +1.
            val sign = (this xor divisor) shr 31
            val adjust = sign or 1
            // Truncation already rounds a negative quotient up, so only a positive result needs
            // the extra 1.
            if (adjust > 0) {
                quotient + adjust
            } else {
                quotient
            }
        }
    }
}

/**
 * Case-insensitive only for the 26 ASCII letters; every other character, including accented
 * letters, must match exactly. Strings of different lengths are never equal.
 */
fun equalsIgnoreCaseAscii(first: String, second: String): Boolean {
    val length = first.length
    if (first === second) return true
    if (length != second.length) return false
    for (i in 0 until length) {
        val firstChar = first[i]
        val secondChar = second[i]
        if (firstChar != secondChar) {
            val alphaIndex = ((firstChar.code or 0x20) - 97).toChar()
            if (alphaIndex >= '\u001a' || alphaIndex != ((secondChar.code or 0x20) - 97).toChar()) {
                return false
            }
        }
    }
    return true
}

/**
 * Floor of log2 for positive values: 8 has 28 leading zeros and gives 3, and 10 also gives 3. Zero
 * gives -1, and any negative value gives 31.
 */
fun Int.floorLog2(): Int {
    val leadingZeros = this.countLeadingZeroBits()
    return 31 - leadingZeros
}

@Synchronized
fun Context.getAudioManager(): AudioManager {
    val applicationContext = applicationContext
    // Whenever an application context exists, the cached manager is dropped, so the lookup below
    // runs again on each such call.
    if (applicationContext != null) {
        audioManagerInstance = null
    }
    audioManagerInstance?.let { return it }
    // A thread that has its own Looper other than the main one doesn't fetch the service itself;
    // it hands the lookup to l3.b_2.f() and waits on the latch. The main thread and threads
    // without a Looper fetch the service inline.
    val looper = Looper.myLooper()
    if (looper != null && looper != Looper.getMainLooper()) {
        // The task stores the manager in audioManagerInstance and opens the latch.
        val latch = l3.h_2()
        l3.b_2.f().execute(b.c_2(5, applicationContext, latch))
        latch.b()
        return audioManagerInstance!!
    }
    // "audio" is the string value of Context.AUDIO_SERVICE.
    val service = applicationContext.getSystemService("audio") as AudioManager
    audioManagerInstance = service
    return service
}

/**
 * Creates the n1.c_2 instance on the first call, keeps it in the static field n1.c_2.g, and
 * returns that same object on each later call.
 */
fun lineTextSegmentIterator(): n1.c_2 {
    if (n1.c_2.g == null) {
        n1.c_2.g = n1.c_2(2)
    }
    return n1.c_2.g as n1.c_2
}

fun requireLayoutCoordinator(node: m1.c_2): m1_2 = m1.m_2.m(node, 16)

/**
 * Chooses the key by ordinal, so the keys depend on the declaration order of s1_2's entries:
 * ordinals 0, 1 and 2 give "tv", "smartphone" and "tablet". Any other ordinal throws a6.c_2(0).
 */
fun s1_2.deviceTypeKey(): String = when (ordinal) {
    0 -> "tv"
    1 -> "smartphone"
    2 -> "tablet"
    else -> throw a6.c_2(0)
}

/**
 * Looks up the n8.q_2.k element of the context. If it is present it receives the exception, and
 * nothing else runs. If there is no such element, the error goes to o3.b_2.r.
 */
fun handleCoroutineException(exception: Throwable, context: u7.h_2) {
    var error = exception
    try {
        val handler = context.d(n8.q_2.k) as n8.r_2?
        if (handler != null) {
            handler.j(error, context)
            return
        }
    } catch (handlerError: Throwable) {
        // If the lookup or the handler throws something other than the original error, that
        // failure is wrapped in a RuntimeException with the original attached as suppressed, and
        // the wrapper is what o3.b_2.r receives. If the handler rethrew the same object, it is
        // passed on unchanged.
        if (error !== handlerError) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
            wrapped.addSuppressed(error)
            error = wrapped
        }
        o3.b_2.r(error, context)
        return
    }
    o3.b_2.r(error, context)
}

/**
 * Accepts only uppercase letters and digits from the set that leaves out I, L, O, 0 and 1.
 * Lowercase input fails, which is why normalizeCode and parseChannelCode call normalizeKey first.
 * An empty string passes only when requiredLength is 0.
 */
fun String.isValidCode(requiredLength: Int): Boolean {
    if (length != requiredLength) return false
    for (i in this.indices) {
        if (this[i] !in "ABCDEFGHJKMNPQRSTUVWXYZ23456789") return false
    }
    return true
}

fun Char.isUpperAsciiLetter(): Boolean = this in 'A'..'Z'

/**
 * Only u2.INSTANCE maps to "guide"; every other route returns the fallback as given, null
 * included.
 */
fun routeName(route: j3_2, fallback: String?): String? {
    return if (route == u2.INSTANCE) "guide" else fallback
}

/**
 * "home" always comes first. The rest follow g0_2's declaration order, not the order of blocks,
 * and duplicates in blocks add nothing: blocks [search, live, live] give home, live, search. The
 * id comes from the ordinal, so 0..5 must stay live, movies, series, mylist, guide and search, and
 * any further ordinal throws a6.c_2(0).
 */
fun buildCategories(blocks: List<*>): List<a7.a_2> {
    val home = listOf(a7.a_2("home", "home", "In\u00edcio"))
    val selected = ArrayList<g0_2>()
    for (block in g0_2.entries) {
        if (blocks.contains(block as g0_2)) {
            selected.add(block)
        }
    }
    val mapped = selected.map { kind ->
        val id = when (kind.ordinal) {
            0 -> "live"
            1 -> "movies"
            2 -> "series"
            3 -> "mylist"
            4 -> "guide"
            5 -> "search"
            else -> throw a6.c_2(0)
        }
        a7.a_2(id, kind.icon, kind.label)
    }
    return home + mapped
}

fun withSwitchProfileAction(profile: SyncStatus): SyncStatus {
    // Only the icon and label change. Fields name, avatarColor, colorName and avatarRef are copied over.
    return SyncStatus(profile.name, profile.avatarColor, profile.colorName, "account_circle", "Trocar perfil", profile.avatarRef)
}

/**
 * The match is exact and case-sensitive: "HD" or any unknown code gets the default label.
 */
@get:JvmName("label")
val String.qualityLabel: String
    get() = when (this) {
        "auto" -> "Autom\u00e1tica"
        "fhd" -> "FHD"
        "hd" -> "HD"
        "4k" -> "4K"
        "h265" -> "H265"
        "sd" -> "SD"
        else -> "Padr\u00e3o"
    }

/**
 * One "label: value" line per item from buildContactItems, in its order (WhatsApp, phone, e-mail,
 * site). Fields that were dropped there produce no line.
 */
fun contactLines(p: app.sync2.AppConfig): List<String> =
    buildContactItems(p).map { it.label + ": " + it.value }

fun liveKey(channel: Int): String = "live:" + channel

/**
 * The mode is fixed to UNNECESSARY. After the positivity check, the code passes whether x is a
 * power of two to a.a_2.E and then returns the floor log2: 8 gives 3. A value of zero or below
 * throws IllegalArgumentException first.
 */
fun log2Exact(x: Int): Int {
    val mode = RoundingMode.UNNECESSARY
    if (x <= 0) {
        throw IllegalArgumentException("x (" + x + ") must be > 0")
    }
    when (mode) {
        // (x - 1) and x clears the lowest set bit, so it is zero only for powers of two: 8 gives 7
        // and 8 = 0, while 12 gives 11 and 12 = 8.
        RoundingMode.UNNECESSARY -> a.a_2.E((x > 0) and ((x - 1 and x) == 0))
        RoundingMode.DOWN, RoundingMode.FLOOR -> {}
        RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val leadingZeros = Integer.numberOfLeadingZeros(x)
            return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x) ushr 31)
        }
        else -> throw AssertionError()
    }
    return 31 - Integer.numberOfLeadingZeros(x)
}

/**
 * Suppliers that are already an i6.o_2 or an i6.n_2 come back as they are, so the wrapping never
 * doubles. Others are wrapped in i6.n_2 when they are Serializable and in i6.o_2 otherwise.
 */
fun memoize(supplier: i6.m_2): i6.m_2 {
    if (supplier !is i6.o_2) {
        if (supplier is i6.n_2) {
            return supplier
        }
        if (supplier is Serializable) {
            return i6.n_2(supplier)
        }
        return i6.o_2(supplier)
    }
    return supplier
}

/**
 * A NaN alpha, or an alpha of 1 or more, returns the color unchanged. Otherwise the value t0.s_2.d
 * reads from the color is multiplied by alpha (0.5 halves it) and written back through t0.s_2.b.
 * Negative alphas are not clamped here.
 */
fun multiplyAlpha(color: Long, alpha: Float): Long {
    return if (!alpha.isNaN() && !(alpha >= 1.0f)) t0.s_2.b(color, t0.s_2.d(color) * alpha) else color
}

/**
 * Strips whitespace and hyphens, uppercases a–z, and then requires exactly 4 characters from the
 * code set: "ab-cd" gives "ABCD", while "ab 1d" becomes "AB1D" and is rejected for the '1'.
 */
fun String.normalizeCode(): String? {
    val normalized = this.normalizeKey()
    if (!normalized.isValidCode(4)) return null
    return normalized
}

fun notifyAutofillVirtualView(virtualId: Int, view: View, manager: AutofillManager, visible: Boolean) {
    n0.i_2.a(virtualId, view, manager, visible)
}

/**
 * A result of 0 from o2.c_2.o is taken as the permission being held. The name built on the package
 * name is tried first. On API 29 and later, a second name built on opPackageName is tried as well.
 * If neither passes, the exception names the last one tried.
 */
fun Context.getDynamicReceiverPermission(): String {
    var permission = applicationContext.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
    if (o2.c_2.o(this, permission) != 0) {
        if (Build.VERSION.SDK_INT >= 29) {
            permission = opPackageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            if (o2.c_2.o(this, permission) == 0) {
                return permission
            }
        }
        throw RuntimeException(
            "Permission " + permission + " is required by your application to receive broadcasts, " +
                "please add it to your manifest"
        )
    }
    return permission
}

fun buildContactItems(p: app.sync2.AppConfig): List<k2_2> {
    val whatsapp = p.supportWhatsapp.trim().takeIf { it.isNotEmpty() }
    val whatsappItem = if (whatsapp != null) k2_2(m2_2.WHATSAPP, "WhatsApp", whatsapp) else null
    val phone = p.supportPhone.trim().takeIf { t -> t.any { it.isDigit() } }
    val phoneItem = if (phone != null) k2_2(m2_2.PHONE, "Telefone", phone) else null
    val email = p.supportEmail.trim().takeIf { it.isNotEmpty() }
    val emailItem = if (email != null) k2_2(m2_2.EMAIL, "E-mail", email) else null
    val site = p.supportUrl.trim().removePrefix("https://").trimEnd('/').takeIf { it.isNotEmpty() }
    val siteItem = if (site != null) k2_2(m2_2.SITE, "Site", site) else null
    return listOfNotNull(whatsappItem, phoneItem, emailItem, siteItem)
}

@JvmName("isPositionInRecording")
fun y0_2.isAiringAt(time: Int): Boolean {
    val program = this.program
    return program.start <= time && program.end > time
}

/**
 * Fetches when there is no error and index is among the last three positions: with count 20,
 * indexes 17, 18 and 19 trigger it. Every qualifying call asks again, and with count 0 any index
 * from -3 up qualifies.
 */
fun loadMoreIfNeeded(model: k7.s1_2, index: Int, count: Int) {
    if (model.getErrorMessage() == null && index >= count - 3) {
        model.fetchNextPage()
    }
}

/**
 * Draws through u0_2.a with the modifier combined with onDraw by q0.f_2.d. The rest is the same
 * mask, run-or-skip and restart pattern as the other screen functions.
 */
fun DrawCanvas(changed: Int, onDraw: d8.c_2, modifier: m0.k_2, composer: f0_2) {
    composer.b0(-932836462)
    // Each argument owns a slot in the mask: bits 1–2 for modifier and bits 4–5 for onDraw. When
    // the caller left the slot at 0, it becomes 4 (or 32) if composer.f (or composer.h) returns
    // true, and otherwise 2 (or 16).
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDraw)) 32 else 16)
    }
    // (dirty and 0x13) equals 18 only when both slots hold their "false" values (2 and 16) and bit
    // 0 is clear. In that case composer.R gets false as its second argument, and when it returns
    // false composer.U() runs instead of the body.
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        u0_2.a(q0.f_2.d(modifier, onDraw), composer)
    } else {
        composer.U()
    }
    composer.s()?.d = b7.j_2(changed, onDraw, modifier)
}

/**
 * A lower number means higher quality: 4k is 0 and sd is 4. "hd" and any unknown code share rank
 * 3, between fhd and sd.
 */
fun qualityRank(quality: String): Int = when (quality) {
    "4k" -> 0
    "h265" -> 1
    "fhd" -> 2
    "sd" -> 4
    else -> 3
}

/**
 * Bit 0 is first, bit 1 is second and bit 2 is third: (true, false, true) gives 1 | 0 | 4 = 5.
 */
fun packFlags(first: Boolean, second: Boolean, third: Boolean): Int {
    return (if (first) 1 else 0) or ((if (second) 1 else 0) shl 1) or ((if (third) 1 else 0) shl 2)
}

fun replayHint(r: y0_2, time: Int): String {
    val program = r.program
    // The replay text needs both an ended program (end <= time) and more than 180 units since its
    // start, in the same units as start and end. With start 0 and end 100: time 150 gives the
    // "from the start" text, and time 200 gives the replay text.
    if (!(program.end <= time && time - program.start > 180)) {
        return "OK assiste do in\u00edcio e segue at\u00e9 o ao vivo"
    }
    return "OK assiste em Replay"
}

@JvmName("channelHeader")
fun RecordingDays(model: k7.s1_2, selectedDay: Int?, now: Long, modifier: m0.k_2, composer: f0_2, changed: Int) {
    composer.b0(-1528155279)
    // Four slots, one per argument: model (4/2), selectedDay (32/16), now (256/128) and modifier
    // (2048/1024). 0x493 picks bit 0 plus each slot's low bit, and 1170 (0x492) is the pattern in
    // which all four are on their "false" value.
    val dirty = changed or (if (composer.f(model)) 4 else 2) or (if (composer.f(selectedDay)) 32 else 16) or
        (if (composer.e(now)) 256 else 128) or (if (composer.f(modifier)) 2048 else 1024)
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val days = model.programsByChannel.value as List<*>
        if (days.isEmpty()) {
            composer.s()?.d = m0_2(model, selectedDay, now, modifier, changed, 0)
            return
        }
        val iterator = days.iterator()
        var index = 0
        // Counts days until one whose day equals selectedDay. A null selectedDay or no match runs
        // off the end, sets -1, and the list then starts at index 0.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1
                break
            }
            val dayId = (iterator.next() as q1).day
            if (selectedDay != null && dayId == selectedDay) {
                break
            }
            index++
        }
        val initialIndex = if (index < 0) 0 else index
        val colors = composer.j(e7.o_2.a) as d0_2
        b0_2.f(
            "rec-days", n1.m0_2.s(modifier, "rec:days"), c0_2(0.0f, true, 8.0f, 8.0f, 30), null, null, null,
            g0.m_2.d(-123661914, n0_2(days, initialIndex, colors, now, model), composer), composer, 1572870, 56
        )
    } else {
        composer.U()
    }
    composer.s()?.d = m0_2(model, selectedDay, now, modifier, changed, 1)
}

/**
 * The id that indexOfDay and findDayId compare against, built as "rec:" plus the program id.
 */
@get:JvmName("recordingKey")
val y0_2.recordingKey: String
    get() = "rec:" + this.program.id

@JvmName("recordingsScreen")
fun SeekingStatus(model: k7.s1_2, modifier: m0.k_2, composer: f0_2, changed: Int) {
    composer.b0(-884939000)
    val dirty = (if (composer.f(model)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        if ((model.pendingIndex.value as Int?) == null) {
            composer.s()?.d = p0_2(model, modifier, changed, 2)
            return
        }
        val taggedModifier = n1.m0_2.s(modifier, "rec:seeking")
        val color = (composer.j(e7.o_2.a) as d0_2).l
        val typography = composer.j(e7.o_2.c) as e7.m_2
        StyledText(
            "Carregando os programas gravados\u2026", taggedModifier, color, 0L, 0L, null, 0L, 0, false, 1, 0, null,
            typography.b(22, z1.s_2.o), composer, 6, 3072, 57336
        )
    } else {
        composer.U()
    }
    composer.s()?.d = p0_2(model, modifier, changed, 3)
}

/**
 * Builds "title. day, time range. hint." A blank title is replaced by a time-of-day title.
 * Whatever b.h_2.r returns for the start is split into hours and minutes by /60 and %60, so 545
 * becomes "09:05".
 */
fun recordingDescription(r: y0_2, day: String, time: Int): String {
    val program = r.program
    val start = program.start
    var title = program.title
    if (title.isBlank()) {
        val minutes = b.h_2.r(start, 1440, 1440, 1440)
        title = "Grava\u00e7\u00e3o das " + String.format("%02d:%02d", minutes / 60, minutes % 60)
    }
    return title + ". " + day + ", " + channel.text.TimeFormat.range(start, program.end) + ". " + replayHint(r, time) + "."
}

@JvmName("dayLabel")
fun EmptyDayStatus(day: q1, modifier: m0.k_2, showDay: Boolean, composer: f0_2, changed: Int, defaults: Int) {
    var showDayLabel = showDay
    composer.b0(1586971763)
    var dirty = (if (composer.h(day)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)
    val showDayDefault = defaults and 4
    // With the default in effect the slot is set to 0x180 directly. Otherwise composer.g(showDay)
    // fills it with 256 or 128, but only if the caller left the slot at 0.
    if (showDayDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(showDayLabel)) 256 else 128)
    }
    // 0x93 covers bit 0 and the low bits of the day, modifier and showDay slots, and 146 (0x92) is
    // their all-"false" pattern.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        if (showDayDefault != 0) {
            showDayLabel = false
        }
        val message = if (showDayLabel) day.label + " \u00b7 Sem programas gravados neste canal."
        else "Sem programas gravados neste canal."
        val taggedModifier = n1.m0_2.s(modifier, "rec:status")
        val color = (composer.j(e7.o_2.a) as d0_2).k
        val typography = composer.j(e7.o_2.c) as e7.m_2
        StyledText(
            message, taggedModifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, null,
            j0_2.a(typography.b(24, z1.s_2.o), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.35), null, 16646143),
            composer, 0, 0, 65528
        )
    } else {
        composer.U()
    }
    composer.s()?.d = o0_2(day, modifier, showDayLabel, changed, defaults)
}

/**
 * Returns the recordings model for a channel and remembers it in the composer. With bit 4 of
 * defaults set, a remembered c7.j0_2 factory is handed to g8.a_2.O under the key "recordings:"
 * plus the channel, and the model is read from .k.value. Without it, a k7.s1_2 is built directly
 * from the app's scope and loaders. Either way, an m5_2 effect keyed on the model is then passed
 * to w.q_2.e.
 */
fun rememberRecordingsModel(app: v6.m_2, channel: Int, composer: f0_2, changed: Int, defaults: Int): k7.s1_2 {
    val empty = w.j_2.a
    val model: k7.s1_2
    if ((defaults and 4) != 0) {
        composer.a0(-862750986)
        val key = "recordings:" + channel
        // Marks the remembered value as stale for either of two reasons. The app slot (bits 1–3)
        // reads 4, or is unsettled and composer.f(app) returns true. Or the channel slot (bits
        // 4–6) reads 32, or is unsettled and composer.d(channel) returns true.
        val invalid = (if (((changed and 0xe) xor 6) > 4 && composer.f(app) || (changed and 6) == 4) 1 else 0) or
            (if ((((changed and 0x70) xor 0x30) <= 32 || !composer.d(channel)) && (changed and 0x30) != 32) 0 else 1)
        // composer.M() gives back the value stored at this position, and w.j_2.a is treated as
        // "nothing stored yet". A new value is created and stored with composer.j0 only when that
        // marker is seen or the inputs are stale; the same pattern recurs throughout this file.
        var factory = composer.M()
        if (invalid != 0 || factory === empty) {
            factory = c7.j0_2(app, channel, 0)
            composer.j0(factory)
        }
        model = g8.a_2.O(key, factory as d8.a_2, composer, 0).k.value as k7.s1_2
    } else {
        composer.a0(-975464636)
        val invalid =
            if ((((changed and 0x70) xor 0x30) <= 32 || !composer.d(channel)) && (changed and 0x30) != 32) 0 else 1
        var created = composer.M()
        if (invalid != 0 || created === empty) {
            created = k7.s1_2(d1_2(app, channel, null), app.scope, f7.l_2(app, 0), f7.m_2(app))
            composer.j0(created)
        }
        model = created as k7.s1_2
    }
    // Closes whichever of the two a0 groups was opened above, so both branches must keep opening
    // exactly one.
    composer.q(false)
    val modelChanged = composer.f(model)
    var effect = composer.M()
    // The effect object is rebuilt whenever composer.f reports a different model, so the m5_2
    // effect follows the current model instance.
    if (modelChanged || effect === empty) {
        effect = m5_2(model, null, 1)
        composer.j0(effect)
    }
    w.q_2.e(effect as d8.e_2, model, composer)
    return model
}

@JvmName("recordingBadge")
fun RecordingInfo(recording: y0_2, color: Long, modifier: m0.k_2, composer: f0_2, changed: Int) {
    val program = recording.program
    composer.b0(1194675085)
    // The modifier slot is forced to 0xc00 rather than compared, so the skip check below ignores
    // the modifier.
    val dirty = changed or (if (composer.f(recording)) 4 else 2) or (if (composer.e(color)) 256 else 128) or 0xc00
    val usedModifier: m0.k_2
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val typography = composer.j(e7.o_2.c) as e7.m_2
        val rowPolicy = b.h_2.C(12, 2.0f, m0.a_2.u, composer, 48)
        val hash = composer.T
        // Folds the 64-bit composer.T into an Int by XORing its high half into the low half.
        val compositeKey = (hash xor (hash ushr 32)).toInt()
        val locals = composer.l()
        val companion = m0.h_2.a
        val materialized = h2.l_2.Q(companion, composer)
        val constructor = m1.h_2.b
        composer.c0()
        // composer.S decides whether the layout node is created with composer.k(constructor) or
        // reused with composer.m0(). The five w.q_2 calls then set the row policy, locals, key and
        // modifier on it.
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        w.q_2.C(m1.h_2.f, rowPolicy, composer)
        w.q_2.C(m1.h_2.e, locals, composer)
        w.q_2.C(m1.h_2.g, compositeKey, composer)
        w.q_2.y(composer, m1.h_2.h)
        w.q_2.C(m1.h_2.d, materialized, composer)
        val timeRange = channel.text.TimeFormat.range(program.start, program.end)
        val weight = z1.s_2.o
        val timeStyle = e7.d_2.h(typography.b(21, weight))
        val colorFlags = dirty and 0x380
        StyledText(
            timeRange, null, color, 0L, 0L, null, 0L, 0, false, 1, 0, null, timeStyle, composer, colorFlags, 3456, 53242
        )
        val category = app.design.AgeRating.fromCode(program.rating)
        if (category == null) {
            // The two branches open groups with different keys, so showing or hiding the badge is
            // tracked as a distinct group; the category text below does the same.
            composer.a0(571491335)
        } else {
            composer.a0(571491336)
            x6.d0_2.x(category, null, 32, 20, composer, 3456, 2)
        }
        composer.q(false)
        if (!program.category.isBlank()) {
            composer.a0(571587312)
            StyledText(
                program.category, null, color, 0L, 0L, null, 0L, 2, false, 1, 0, null, typography.b(21, weight), composer,
                colorFlags, 3120, 55290
            )
        } else {
            composer.a0(571688217)
        }
        composer.q(false)
        composer.q(true)
        // When the body ran, the restart lambda gets m0.h_2.a. When it was skipped, it gets the
        // caller's modifier.
        usedModifier = companion
    } else {
        composer.U()
        usedModifier = modifier
    }
    composer.s()?.d = c7.q0_2(recording, color, usedModifier, changed)
}

/**
 * Throws on any null or empty entry. Below API 33, POST_NOTIFICATIONS is not a runtime permission,
 * so it is removed: on API 31, [CAMERA, POST_NOTIFICATIONS] requests only CAMERA. If every entry
 * was removed, no request is made, and the activity then gets no result for requestCode from this
 * call.
 */
fun requestPermissionsCompat(activity: MainActivity, permissions: Array<String?>, requestCode: Int) {
    val skipped = HashSet<Int>()
    for (index in permissions.indices) {
        if (TextUtils.isEmpty(permissions[index])) {
            throw IllegalArgumentException(
                "Permission request for permissions " + Arrays.toString(permissions) +
                    " must not contain null or empty values"
            )
        }
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], "android.permission.POST_NOTIFICATIONS")) {
            skipped.add(index)
        }
    }
    val size = skipped.size
    val filtered: Array<String?> = if (size > 0) arrayOfNulls(permissions.size - size) else permissions
    if (size > 0) {
        if (size == permissions.size) {
            return
        }
        // Copies the entries that were not skipped into the smaller array, keeping their relative
        // order.
        var next = 0
        for (index in permissions.indices) {
            if (!skipped.contains(index)) {
                filtered[next] = permissions[index]
                next++
            }
        }
    }
    activity.requestPermissions(filtered, requestCode)
}

/**
 * Shows the channel logo in a box clipped to the chosen shape, with an optional badge centred over
 * it. Defaults from the defaults mask (0x10, 0x20, 0x40, 0x80) are: modifier m0.h_2.a, no badge,
 * rounded, and scale 0.72.
 */
fun RecordingLogo(
    app: v6.m_2, r: y0_2, width: Int, height: Int, modifier: m0.k_2, showBadge: Boolean, rounded: Boolean,
    logoScale: Float, composer: f0_2, changed: Int, defaults: Int
) {
    val program = r.program
    composer.b0(-1873653013)
    val base = changed or (if (composer.f(app)) 4 else 2) or (if (composer.f(r)) 32 else 16)
    val modifierDefault = defaults and 0x10
    var usedModifier = modifier
    var dirty = if (modifierDefault != 0) base or 0x6000 else base or (if (composer.f(modifier)) 16384 else 8192)
    val badgeDefault = defaults and 0x20
    dirty = if (badgeDefault != 0) dirty or 0x30000 else dirty or (if (composer.g(showBadge)) 131072 else 65536)
    val roundedDefault = defaults and 0x40
    if (roundedDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.g(rounded)) 1048576 else 524288)
    }
    val scaleDefault = defaults and 0x80
    if (scaleDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.c(logoScale)) 8388608 else 4194304)
    }
    var badge = showBadge
    var clip = rounded
    var scale = logoScale
    // Eight slots are checked together: 0x492493 picks bit 0 and each slot's low bit, and 4793490
    // (0x492492) is the all-"false" pattern.
    if (composer.R(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val companion = m0.h_2.a
        if (modifierDefault != 0) {
            usedModifier = companion
        }
        if (badgeDefault != 0) {
            badge = false
        }
        if (roundedDefault != 0) {
            clip = true
        }
        if (scaleDefault != 0) {
            scale = 0.72f
        }
        val colors = composer.j(e7.o_2.a) as d0_2
        // Rounded uses the shape from the theme's n field; otherwise t0.o_2.b is used.
        val shape: k0_2 = if (clip) colors.n.a() else t0.o_2.b
        // j1_2.g receives half of width and of height, for example 80 and 45 for a 160×90 call.
        val boxModifier = q0.f_2.b(j1_2.g(usedModifier, width / 2.0f, height / 2.0f), shape)
        val center = m0.a_2.k
        val boxPolicy = q.l_2.d(center)
        val hash = composer.T
        val compositeKey = (hash xor (hash ushr 32)).toInt()
        val locals = composer.l()
        val materialized = h2.l_2.Q(boxModifier, composer)
        val constructor = m1.h_2.b
        composer.c0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        w.q_2.C(m1.h_2.f, boxPolicy, composer)
        w.q_2.C(m1.h_2.e, locals, composer)
        w.q_2.C(m1.h_2.g, compositeKey, composer)
        w.q_2.y(composer, m1.h_2.h)
        w.q_2.C(m1.h_2.d, materialized, composer)
        val channel = program.channel
        val logo = r.imageKey
        x6.d0_2.j(
            app, channel, if (logo.length <= 0) null else logo, width, height, null, scale, shape, null,
            "rec:logo:" + program.id, false, composer, (dirty and 0xe) or 0x6c00 or (0x380000 and (dirty shr 3)), 6, 288
        )
        if (badge) {
            composer.a0(-1133272563)
            val badgeModifier = q.q_2.a.a(companion, center)
            // Badge padding is 8 / 2 = 4 on each side.
            val padding = 8 / 2.0f
            x6.d0_2.l(30, 18, 432, 0, u0_2.g(badgeModifier, padding, padding), composer)
        } else {
            composer.a0(-771622671)
        }
        composer.q(false)
        composer.q(true)
    } else {
        composer.U()
    }
    composer.s()?.d = r0_2(app, r, width, height, usedModifier, badge, clip, scale, changed, defaults)
}

/**
 * The cast to m0.j_2 throws ClassCastException for nodes of any other type. When the node's k.x is
 * false, j1.a_2.b is called with the not-attached message before the view is looked up.
 */
fun requireView(node: m1.k_2): View {
    if (!(node as m0.j_2).k.x) {
        j1.a_2.b("Cannot get View because the Modifier node is not currently attached.")
    }
    return m1.n0_2.a(m1.m_2.o(node)) as View
}

/**
 * Covers the case where the model has no visible channel days: an error with a retry button, or
 * one of two status texts. When days exist, nothing is drawn and the restart lambda is stored with
 * flag 1 before returning.
 */
fun RecordingsStatus(model: k7.s1_2, modifier: m0.k_2, composer: f0_2, changed: Int, defaults: Int) {
    composer.b0(-1264118998)
    val base = changed or (if (composer.f(model)) 4 else 2)
    val modifierDefault = defaults and 2
    val dirty = if (modifierDefault != 0) base or 0x30 else base or (if (composer.f(modifier)) 32 else 16)
    val usedModifier: m0.k_2
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = m0.h_2.a
        // The status texts use m0.h_2.a tagged "rec:status", and the caller's modifier goes only
        // to the enclosing column.
        val statusModifier: m0.k_2 = companion
        usedModifier = if (modifierDefault != 0) companion else modifier
        if (!model.getVisibleChannels().isEmpty()) {
            composer.s()?.d = l0_2(model, usedModifier, changed, defaults, 1)
            return
        }
        val colors = composer.j(e7.o_2.a) as d0_2
        val typography = composer.j(e7.o_2.c) as e7.m_2
        val error = model.getErrorMessage()
        val columnPolicy = q.s_2.a(q.h_2.g(20 / 2.0f), m0.a_2.w, composer, 0)
        val hash = composer.T
        val compositeKey = (hash xor (hash ushr 32)).toInt()
        val locals = composer.l()
        val materialized = h2.l_2.Q(usedModifier, composer)
        val constructor = m1.h_2.b
        composer.c0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.m0()
        }
        w.q_2.C(m1.h_2.f, columnPolicy, composer)
        w.q_2.C(m1.h_2.e, locals, composer)
        w.q_2.C(m1.h_2.g, compositeKey, composer)
        w.q_2.y(composer, m1.h_2.h)
        w.q_2.C(m1.h_2.d, materialized, composer)
        if (error != null) {
            composer.a0(525604230)
            StyledText(
                error, n1.m0_2.s(statusModifier, "rec:status"), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                j0_2.a(typography.b(28, z1.s_2.q), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.35), null, 16646143),
                composer, 48, 0, 65532
            )
            // The retry lambda c7.k0_2(model, 0) is rebuilt only when the model slot reads 4;
            // otherwise the stored one is reused.
            val modelChanged = (dirty and 0xe) == 4
            var retry = composer.M()
            if (modelChanged || retry === w.j_2.a) {
                retry = c7.k0_2(model, 0)
                composer.j0(retry)
            }
            x6.d0_2.M(
                "rec:retry", "Tentar de novo", retry as d8.a_2, null, x6.p_2.Secondary, null, 68, 26, null, 0, 36,
                36, 0, null, null, null, null, null, null, null, false, null, null, composer, 113270838, 432, 0,
                67102312
            )
            composer.q(false)
        } else if (!model.isUpdating() && !model.hasMore()) {
            composer.a0(986802810)
            StyledText(
                "Carregando os programas gravados\u2026", n1.m0_2.s(statusModifier, "rec:status"), colors.l, 0L, 0L,
                null, 0L, 0, false, 0, 0, null, typography.b(26, z1.s_2.o), composer, 54, 0, 65528
            )
            composer.q(false)
        } else {
            composer.a0(986798099)
            StyledText(
                "Sem programas gravados neste canal.", n1.m0_2.s(statusModifier, "rec:status"), colors.k, 0L, 0L,
                null, 0L, 0, false, 0, 0, null,
                j0_2.a(typography.b(28, z1.s_2.o), 0L, 0L, null, null, 0L, null, h2.l_2.A(1.35), null, 16646143),
                composer, 54, 0, 65528
            )
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.U()
        usedModifier = modifier
    }
    composer.s()?.d = l0_2(model, usedModifier, changed, defaults, 0)
}

/**
 * -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Any other code is returned as its decimal
 * text, so 1 gives "1".
 */
fun resultCodeToString(resultCode: Int): String {
    if (resultCode != -1) {
        if (resultCode != 0) {
            return resultCode.toString()
        }
        return "RESULT_CANCELED"
    }
    return "RESULT_OK"
}

/**
 * Runs the c7.s0_2 effect, which receives inList, the scroller from b0_2.b, the start and pending
 * keys, the model and three remembered states derived from it. The start and pending keys default
 * to null through defaults bits 4 and 8.
 */
fun RecordingsEffects(
    model: k7.s1_2, inList: d8.c_2, startKey: String?, pendingKey: String?, composer: f0_2, changed: Int,
    defaults: Int
) {
    composer.b0(-854682103)
    val base = changed or (if (composer.f(model)) 4 else 2)
    val startDefault = defaults and 4
    var start = startKey
    val withStart = if (startDefault != 0) base or 0x180 else base or (if (composer.f(startKey)) 256 else 128)
    val pendingDefault = defaults and 8
    var pending = pendingKey
    val dirty = if (pendingDefault != 0) withStart or 0xc00 else withStart or (if (composer.f(pendingKey)) 2048 else 1024)
    if (composer.R(dirty and 1, (dirty and 0x493) != 1170)) {
        if (startDefault != 0) {
            start = null
        }
        if (pendingDefault != 0) {
            pending = null
        }
        val scroller = composer.j(b0_2.b) as y6.r0_2
        val modelFlags = dirty and 0xe
        val empty = w.j_2.a
        var keyValue = composer.M()
        // The three states come from w.q_2.o over c7.k0_2(model, 2), (model, 3) and (model, 4).
        // Each is remembered separately and rebuilt when the model slot reads 4.
        if (modelFlags == 4 || keyValue === empty) {
            keyValue = w.q_2.o(c7.k0_2(model, 2))
            composer.j0(keyValue)
        }
        val keyState = keyValue as n2_2<*>
        var firstFlagValue = composer.M()
        if (modelFlags == 4 || firstFlagValue === empty) {
            firstFlagValue = w.q_2.o(c7.k0_2(model, 3))
            composer.j0(firstFlagValue)
        }
        val firstFlagState = firstFlagValue as n2_2<*>
        var secondFlagValue = composer.M()
        if (modelFlags == 4 || secondFlagValue === empty) {
            secondFlagValue = w.q_2.o(c7.k0_2(model, 4))
            composer.j0(secondFlagValue)
        }
        val secondFlagState = secondFlagValue as n2_2<*>
        val key = keyState.value as String?
        val firstFlag = firstFlagState.value as Boolean
        val secondFlag = secondFlagState.value as Boolean
        // The effect is restarted through w.q_2.h whenever any of these four values changes: the
        // key string, the two flags and the pending key.
        val keys = arrayOf<Any?>(key, firstFlag, secondFlag, pending)
        // The effect object itself is rebuilt when the start slot reads 256, the pending slot
        // reads 2048, the model slot reads 4, or composer.h/composer.f report a new scroller or
        // state object.
        val invalid = ((dirty and 0x380) == 256) or
            (composer.h(scroller) or composer.f(firstFlagState) or composer.f(keyState)) or
            (modelFlags == 4) or composer.f(secondFlagState) or ((dirty and 0x1c00) == 2048)
        var effect = composer.M()
        if (invalid || effect === empty) {
            effect = c7.s0_2(inList, scroller, start, pending, firstFlagState, keyState, model, secondFlagState, null)
            composer.j0(effect)
        }
        w.q_2.h(keys, effect as d8.e_2, composer)
    } else {
        composer.U()
    }
    composer.s()?.d = u1_2(model, inList, start, pending, changed, defaults)
}

@JvmName("deviceSuffix")
fun s1_2.deviceLocation(device: String): String {
    // The "this device" wording applies only when both the device type and the label match: Phone
    // with "Celular", or Tablet with "Tablet". Anything else becomes "no " plus the lowercased
    // label, so ("Tv", "TV") gives "no tv".
    if (this == s1_2.Phone && device == "Celular") {
        return "neste celular"
    }
    if (this == s1_2.Tablet && device == "Tablet") {
        return "neste tablet"
    }
    return "no " + device.lowercase(Locale.ROOT)
}

/**
 * The counterpart of RecordingsStatus: it draws only when the model has visible days. In that case
 * it shows the error in a row with a weighted text and a retry button, or a loading text while
 * isFetching is true, or nothing.
 */
fun RecordingsFooter(model: k7.s1_2, modifier: m0.k_2, composer: f0_2, changed: Int) {
    composer.b0(1596527682)
    val dirty = (if (composer.f(model)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        if (model.getVisibleChannels().isEmpty()) {
            composer.s()?.d = p0_2(model, modifier, changed, 0)
            return
        }
        val error = model.getErrorMessage()
        val typography = composer.j(e7.o_2.c) as e7.m_2
        if (error != null) {
            composer.a0(-311441371)
            val rowPolicy = b.h_2.C(20, 2.0f, m0.a_2.u, composer, 48)
            val hash = composer.T
            val compositeKey = (hash xor (hash ushr 32)).toInt()
            val locals = composer.l()
            val materialized = h2.l_2.Q(modifier, composer)
            val constructor = m1.h_2.b
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            w.q_2.C(m1.h_2.f, rowPolicy, composer)
            w.q_2.C(m1.h_2.e, locals, composer)
            w.q_2.C(m1.h_2.g, compositeKey, composer)
            w.q_2.y(composer, m1.h_2.h)
            w.q_2.C(m1.h_2.d, materialized, composer)
            if (!(1.0f > 0.0)) {
                r.a_2.a("invalid weight; must be greater than zero")
            }
            StyledText(
                error, n1.m0_2.s(q.r0_2(1.0f, false), "rec:status"), 0L, 0L, 0L, null, 0L, 0, false, 2, 0, null,
                typography.b(22, z1.s_2.q), composer, 0, 3072, 57340
            )
            val modelChanged = (dirty and 0xe) == 4
            var retry = composer.M()
            if (modelChanged || retry === w.j_2.a) {
                retry = c7.k0_2(model, 1)
                composer.j0(retry)
            }
            x6.d0_2.M(
                "rec:retry", "Tentar de novo", retry as d8.a_2, null, x6.p_2.Secondary, null, 60, 22, null, 0, 28,
                28, 0, null, null, null, null, null, null, null, false, null, null, composer, 113270838, 432, 0,
                67102312
            )
            // Closes the row node and then the error group opened by a0(-311441371).
            composer.q(true)
            composer.q(false)
        } else if (model.isFetching.value as Boolean) {
            composer.a0(959799512)
            val taggedModifier = n1.m0_2.s(modifier, "rec:status")
            val color = (composer.j(e7.o_2.a) as d0_2).l
            StyledText(
                "Carregando os programas gravados\u2026", taggedModifier, color, 0L, 0L, null, 0L, 0, false, 0, 0,
                null, typography.b(22, z1.s_2.o), composer, 6, 0, 65528
            )
            composer.q(false)
        } else {
            composer.a0(-310866848)
            composer.q(false)
        }
    } else {
        composer.U()
    }
    composer.s()?.d = p0_2(model, modifier, changed, 1)
}

/**
 * Accepts exactly 10 code characters after normalizing and splits them 4 + 6: "abcd-efgh-jk" gives
 * "ABCD" and "EFGHJK". Any other length, or a character outside the code set, gives null.
 */
fun String.parseChannelCode(): q7.f_2? {
    val normalized = this.normalizeKey()
    if (!normalized.isValidCode(10)) return null
    return q7.f_2(
        normalized.substring(0, 4),
        normalized.substring(4)
    )
}

/**
 * Builds a g3_2 effect from model.selectedHourIndex, the model and the scroller from b0_2.b, and
 * hands it to w.q_2.f keyed on the model and that index. A change of the index restarts it.
 */
fun SeekEffect(model: k7.s1_2, composer: f0_2, changed: Int) {
    composer.b0(2043489948)
    val dirty = (if (composer.f(model)) 4 else 2) or changed
    // With a single argument, the mask has one slot (bits 1–2), and 2 is its "false" value.
    if (composer.R(dirty and 1, (dirty and 3) != 2)) {
        val scroller = composer.j(b0_2.b) as y6.r0_2
        val target = model.selectedHourIndex.value as Int?
        val invalid = composer.f(target) or ((dirty and 0xe) == 4) or composer.h(scroller)
        var effect = composer.M()
        if (invalid || effect === w.j_2.a) {
            val created = g3_2(target, model, scroller, null, 7)
            composer.j0(created)
            effect = created
        }
        w.q_2.f(model, target, effect as d8.e_2, composer)
    } else {
        composer.U()
    }
    composer.s()?.d = c7.b_2(model, changed, 2)
}

fun startActivityForResultCompat(activity: MainActivity, intent: Intent, requestCode: Int, options: Bundle?) {
    activity.startActivityForResult(intent, requestCode, options)
}

/**
 * Resolves text defaults and passes the result to r7.d0_2.b. Bits in defaults mean not passed: 2
 * for modifier (m0.h_2.a), 4 for color (t0.s_2.g), 0x200 for textAlign (null), 0x800 for overflow
 * (1), 0x1000 for softWrap (true) and 0x2000 for maxLines (Int.MAX_VALUE).
 */
fun StyledText(
    text: String, modifier: m0.k_2?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: g2.k_2?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: d8.c_2?,
    style: j0_2, composer: f0_2, changed: Int, changed1: Int, defaults: Int
) {
    composer.b0(-778971545)
    var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var usedModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    val colorDefault = defaults and 4
    if (colorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.e(color)) 256 else 128)
    }
    // Slots for fontSize through lineHeight and the later arguments are set without comparison, so
    // only text, modifier, color, textAlign, overflow, softWrap, maxLines and style can make the
    // body run.
    var dirtyAll = 0x6db6c00 or dirty
    val alignDefault = defaults and 0x200
    var usedAlign = textAlign
    if (alignDefault != 0) {
        dirtyAll = 0x36db6c00 or dirty
    } else if ((0x30000000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composer.f(textAlign)) 536870912 else 268435456)
    }
    var dirty1 = changed1 or 6
    val overflowDefault = defaults and 0x800
    if (overflowDefault != 0) {
        dirty1 = changed1 or 0x36
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.d(overflow)) 32 else 16)
    }
    val softWrapDefault = defaults and 0x1000
    if (softWrapDefault != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.g(softWrap)) 256 else 128)
    }
    val maxLinesDefault = defaults and 0x2000
    if (maxLinesDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.d(maxLines)) 2048 else 1024)
    }
    var dirty2 = dirty1 or 0x36000
    if ((changed1 and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composer.f(style)) 1048576 else 524288)
    }
    var usedColor = color
    var usedFontSize = fontSize
    var usedLetterSpacing = letterSpacing
    var usedLineHeight = lineHeight
    var usedOverflow = overflow
    var usedSoftWrap = softWrap
    var usedMaxLines = maxLines
    var usedMinLines = 1
    val usedOnTextLayout: d8.c_2?
    if (composer.R(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (0x92493 and dirty2) != 599186)) {
        composer.W()
        val empty = w.j_2.a
        var tagModifier: m0.k_2 = m0.h_2.a
        // When bit 0 of changed is set and composer.z() is false, the caller's values are kept,
        // including minLines and onTextLayout, and composer.U() is called.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.U()
            usedMinLines = minLines
            usedOnTextLayout = onTextLayout
        } else {
            if (modifierDefault != 0) {
                usedModifier = tagModifier
            }
            if (colorDefault != 0) {
                usedColor = t0.s_2.g
            }
            // Whenever this branch runs, fontSize, letterSpacing and lineHeight all become
            // h2.o_2.c, and minLines stays 1, whatever the caller passed.
            usedFontSize = h2.o_2.c
            if (alignDefault != 0) {
                usedAlign = null
            }
            if (overflowDefault != 0) {
                usedOverflow = 1
            }
            usedSoftWrap = if (softWrapDefault != 0) true else usedSoftWrap
            usedMaxLines = if (maxLinesDefault != 0) Int.MAX_VALUE else usedMaxLines
            // onTextLayout is replaced by one b7.q1(17) instance, created the first time and
            // reused from the composer afterwards.
            var layoutCallback = composer.M()
            if (layoutCallback === empty) {
                layoutCallback = b7.q1(17)
                composer.j0(layoutCallback)
            }
            usedOnTextLayout = layoutCallback as d8.c_2
            usedLetterSpacing = usedFontSize
            usedLineHeight = usedLetterSpacing
        }
        composer.r()
        composer.a0(1041504043)
        // When the b0_2.j local holds a value, a tag modifier built from it is remembered, rebuilt
        // only when composer.f reports a different source, and appended after the caller's
        // modifier.
        val tagSource = composer.j(b0_2.j) as y6.h_2?
        if (tagSource != null) {
            val sourceChanged = composer.f(tagSource)
            var tagged = composer.M()
            if (sourceChanged || tagged === empty) {
                tagged = t0.o_2.l(tagModifier, d4_2(tagSource, 1))
                composer.j0(tagged)
            }
            tagModifier = tagged as m0.k_2
        }
        composer.q(false)
        val finalModifier = usedModifier!!.b(tagModifier)
        composer.a0(870716777)
        val resolvedColor: Long
        val noAlign = 0
        // 16L is treated as "no color": the style's color is tried next, and if that is also 16L,
        // the .a of the c6.d_2.a local is used.
        if (usedColor != 16L) {
            resolvedColor = usedColor
        } else {
            composer.a0(870717550)
            var styleColor = style.b()
            if (styleColor == 16L) {
                styleColor = (composer.j(c6.d_2.a) as t0.s_2).a
            }
            resolvedColor = styleColor
            composer.q(false)
        }
        composer.q(false)
        val mergedStyle = j0_2.e(
            style, resolvedColor, usedFontSize, usedLetterSpacing, if (usedAlign != null) usedAlign.a else noAlign,
            usedLineHeight, 16609104
        )
        // Shifting the second mask left by 9 moves its slots into the positions r7.d0_2.b expects
        // for overflow through minLines; text's slot comes from bits 1–3 of the first mask.
        val shifted = dirty2 shl 9
        r7.d0_2.b(
            text, finalModifier, mergedStyle, usedOnTextLayout, usedOverflow, usedSoftWrap, usedMaxLines, usedMinLines,
            composer,
            (dirtyAll and 0xe) or ((dirty2 shr 6) and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or
                (0x380000 and shifted) or (shifted and 0x1c00000),
            768
        )
    } else {
        composer.U()
        usedMinLines = minLines
        usedOnTextLayout = onTextLayout
    }
    // The restart lambda receives the resolved values, not the arguments as passed, together with
    // the original masks.
    composer.s()?.d = e7.a_2(
        text, usedModifier, usedColor, usedFontSize, usedLetterSpacing, usedAlign, usedLineHeight, usedOverflow,
        usedSoftWrap, usedMaxLines, usedMinLines, usedOnTextLayout, style, changed, changed1, defaults
    )
}

@Throws(IntentSender.SendIntentException::class)
fun startIntentSenderForResultCompat(
    activity: MainActivity, sender: IntentSender, requestCode: Int, fillInIntent: Intent?, flagsMask: Int,
    flagsValues: Int, options: Bundle?
) {
    // The extraFlags argument is always 0 here.
    activity.startIntentSenderForResult(sender, requestCode, fillInIntent, flagsMask, flagsValues, 0, options)
}

/**
 * Raw IEEE bits with x in the high 32 bits and y in the low: (1f, 2f) gives 0x3F800000_40000000.
 * Masking y matters because a negative y has its sign bit set, and without the mask the sign
 * extension would overwrite x's half.
 */
fun packFloats(x: Float, y: Float): Long {
    val xBits = x.toRawBits().toLong()
    return (y.toRawBits().toLong() and 0xFFFF_FFFFL) or (xBits shl 32)
}

/**
 * Joins the same items as contactLines on one line, separated by " · ", through r7.n_2.B0 with
 * l2_2(0).
 */
fun contactSummary(p: app.sync2.AppConfig): String {
    return r7.n_2.B0(buildContactItems(p), " \u00b7 ", null, null, l2_2(0), 30)
}

/**
 * Only NaN falls back to default.b(); infinities are returned unchanged.
 */
fun Float.floatOrDefault(default: g2.n_2): Float {
    return if (this.isNaN()) (default.b() as Number).toFloat() else this
}

/**
 * Returns the top numBits bits: 0xF0000000.extractBits(4) gives 0xF. The mask is -1 for numBits of
 * 1 to 32 and 0 for 0. That matters because a shift by 32 acts as a shift by 0 on the JVM, so
 * numBits 0 would otherwise return the whole value.
 */
fun Int.extractBits(numBits: Int): Int {
    val mask = -numBits shr 31
    val shifted = this ushr (32 - numBits)
    return shifted and mask
}

/**
 * Flattens the items of every visible day into one new list, day by day, in order.
 */
@JvmName("recordings")
fun k7.s1_2.allRecordings(): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    for (day in getVisibleChannels() as Iterable<q1>) {
        list.addAll(day.items)
    }
    return list
}

/**
 * Returns the same instance when there is no 'A'..'Z'; otherwise only one copy is made, starting
 * from the first uppercase letter. XOR 0x20 turns 'A' (65) into 'a' (97), and non-ASCII letters
 * are left as they are.
 */
fun String.toLowerCaseAscii(): String {
    for (i in 0 until length) {
        if (this[i].isUpperAsciiLetter()) {
            val chars = toCharArray()
            for (j in i until chars.size) {
                val ch = chars[j]
                if (ch.isUpperAsciiLetter()) {
                    chars[j] = (ch.code xor 0x20).toChar()
                }
            }
            return String(chars)
        }
    }
    return this
}

/**
 * Same as attachStackTrace, with its Boolean result dropped.
 */
fun tryAttachStackTrace(error: Throwable, traceProvider: d8.a_2) {
    attachStackTrace(error, traceProvider)
}

/**
 * Same layout as packFloats: raw X in the high 32 bits, raw Y in the low, in screen rather than
 * view coordinates.
 */
fun rawPointerPosition(event: MotionEvent, pointerIndex: Int): Long {
    val rawX = event.getRawX(pointerIndex)
    val rawY = event.getRawY(pointerIndex)
    return (rawY.toRawBits().toLong() and 0xFFFF_FFFFL) or (rawX.toRawBits().toLong() shl 32)
}

@JvmName("defaultCategory")
fun defaultGroupName(app: k1_2, position: Int, favorites: ArrayList<*>): String {
    val group = app.viewModel.selectedGroup()
    val channel = app.repository().channel(app.repository().canonical(position))
    if (channel != null) {
        if (CatalogFilter.matchesGroup(group, channel, favorites, app.viewModel.adultControl.state())) {
            return group
        }
    }
    return "Todos"
}

/**
 * Mirror of toLowerCaseAscii for 'a'..'z', with the same no-copy shortcut.
 */
fun String.toUpperCaseAscii(): String {
    for (i in 0 until length) {
        if (this[i] in 'a'..'z') {
            val chars = toCharArray()
            for (j in i until chars.size) {
                val ch = chars[j]
                if (ch in 'a'..'z') {
                    chars[j] = (ch.code xor 0x20).toChar()
                }
            }
            return String(chars)
        }
    }
    return this
}

/**
 * Null when there are no contact items at all, otherwise one item per line.
 */
fun contactText(p: app.sync2.AppConfig): String? {
    val lines = contactLines(p)
    return if (lines.isEmpty()) null else lines.joinToString("\n")
}

/** Adds the composition trace from [traceProvider] as a suppressed exception unless one is already attached. */
fun attachStackTrace(error: Throwable, traceProvider: d8.a_2): Boolean {
    val suppressed = error.suppressedExceptions
    var attachment: Throwable? = null
    var attached = false
    // A trace that is already attached (an l0.f_2 among the suppressed) stops everything, and the
    // result is false.
    for (i in suppressed.indices) {
        if (suppressed[i] is l0.f_2) {
            return false
        }
    }
    try {
        val trace = traceProvider.b() as l0.a_2?
        if (trace != null) {
            val frames = trace.a
            // When trace.b is set, the trace counts only if some frame has a non-null b; otherwise
            // any frame at all is enough. An empty or null trace attaches nothing.
            if (trace.b) {
                for (i in 0 until frames.size) {
                    if ((frames[i] as l0.b_2).b != null) {
                        attached = true
                        break
                    }
                }
            } else if (!frames.isEmpty()) {
                attached = true
            }
        }
        if (attached) {
            attachment = l0.f_2(trace!!)
        }
    } catch (traceError: Throwable) {
        attachment = traceError
    }
    if (attachment != null) {
        error.addSuppressed(attachment)
    }
    return attached
}

/**
 * Returns the window size in pixels, packed as width in the high 32 bits and height in the low,
 * together with its dp size. For example, 1080 × 1920 packs as (1080 shl 32) or 1920.
 */
fun windowSize(view: View): n1_2 {
    val context = view.context
    var current: Context? = context
    // Walks the ContextWrapper chain until it reaches an Activity, an InputMethodService or an
    // Application. A wrapper with a null base, or any context that is not a wrapper, ends the walk
    // with null.
    while (true) {
        if (current is ContextWrapper) {
            if (current is Activity || current is InputMethodService || current is Application) {
                break
            }
            if (current.baseContext != null) {
                current = current.baseContext
                continue
            }
        }
        current = null
        break
    }
    if (current != null) {
        val calculator = g6.b_2.b
        val sdk = Build.VERSION.SDK_INT
        // Picks one of three h6 objects by SDK level (34 and up, 30 to 33, below 30) to read the
        // bounds of the found context.
        val metrics = (if (sdk >= 34) h6.f_2.c else if (sdk >= 30) h6.d_2.c else h6.c_2.h)
            .a(current as ContextWrapper, calculator.b)
        val width = metrics.bounds.width()
        val size = (0xffffffffL and metrics.bounds.height().toLong()) or (width.toLong() shl 32)
        val density = g8.a_2.a(current)
        val dpSize = b.h_2.g(h2.l_2.e0(size), density)
        return n1_2(size, dpSize)
    }
    // Without a suitable context, the size comes from the configuration's dp values converted to
    // pixels with the density. The float results are truncated by toInt, so 411.6 px becomes 411.
    val configuration = context.resources.configuration
    val density = g8.a_2.a(context)
    val dpSize = g8.a_2.c(configuration.screenWidthDp, configuration.screenHeightDp)
    val pixels = b.h_2.i(dpSize, density)
    val width = Float.fromBits((pixels shr 32).toInt()).toInt()
    val size = (0xffffffffL and Float.fromBits((pixels and 0xffffffffL).toInt()).toInt().toLong()) or
        (width.toLong() shl 32)
    return n1_2(size, dpSize)
}

/**
 * Decides by ordinal of info.status: 0 and 5 hide the status, 1 follows enabled, and 2 to 4 show
 * it. Any other ordinal throws a6.c_2(0).
 */
fun shouldShowStatus(info: a4, enabled: Boolean): Boolean {
    return when (info.status.ordinal) {
        0 -> false
        1 -> enabled
        2, 3, 4 -> true
        5 -> false
        else -> throw a6.c_2(0)
    }
}

/**
 * The range is [0, until), so any until of zero or below is empty and throws.
 */
fun checkRangeNotEmpty(until: Long) {
    if (until <= 0L) {
        throw IllegalArgumentException("Random range is empty: [" + 0L + ", " + until + ").")
    }
}

fun vodKey(key: String): String = "vod:" + m8.f_2.L0(key, ':')

/**
 * Below API 33, POST_NOTIFICATIONS is answered from whether notifications are enabled, not from
 * the permission itself. The result uses the PackageManager values, 0 for granted and -1 for
 * denied. Other permissions go to checkPermission for this process.
 */
fun checkSelfPermissionCompat(activity: MainActivity, permission: String): Int {
    val sdk = Build.VERSION.SDK_INT
    if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
        val notificationManager = n2.d_2(activity)
        val enabled: Boolean
        if (sdk >= 24) {
            enabled = n2.c_2.a(notificationManager.a)
        } else {
            val appOps = activity.getSystemService("appops") as AppOpsManager
            val applicationInfo = activity.applicationInfo
            val packageName = activity.applicationContext.packageName
            val uid = applicationInfo.uid
            // Below API 24, the hidden AppOpsManager.checkOpNoThrow is called by reflection with
            // OP_POST_NOTIFICATION, and a result of 0 (MODE_ALLOWED) counts as enabled. Any
            // reflection failure also counts as enabled.
            enabled = try {
                val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                val types = arrayOfNulls<Class<*>>(3)
                types[0] = Int::class.javaPrimitiveType
                types[1] = Int::class.javaPrimitiveType
                types[2] = String::class.java
                val checkOp = appOpsClass.getMethod("checkOpNoThrow", *types)
                val op = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Int::class.javaObjectType) as Int
                (checkOp.invoke(appOps, op, uid, packageName) as Int) == 0
            } catch (e: ClassNotFoundException) {
                true
            } catch (e: NoSuchMethodException) {
                true
            } catch (e: NoSuchFieldException) {
                true
            } catch (e: InvocationTargetException) {
                true
            } catch (e: IllegalAccessException) {
                true
            } catch (e: RuntimeException) {
                true
            }
        }
        return if (!enabled) -1 else 0
    }
    return activity.checkPermission(permission, Process.myPid(), Process.myUid())
}

@JvmName("resolveCategory")
fun resolveGroupName(
    app: k1_2, position: Int, favoritesOnly: Boolean, group: String?, favorites: ArrayList<*>
): String? {
    val filter = app.viewModel.adultControl
    val channel = app.resolvedChannel(position)
    var name: String? = null
    if (channel != null && channel.takeIf { it.adult && filter.state().isChannelUnlocked(it) } != null) {
        name = filter.unlockedGroup()
    }
    if (name != null) {
        return name
    }
    if (favoritesOnly && !favorites.isEmpty()) {
        return "Favoritos"
    }
    if (group == null) {
        return defaultGroupName(app, position, favorites)
    }
    if (filter.state().isAdultGroup(group) || group == "Favoritos" && favorites.isEmpty()) {
        return "Todos"
    }
    return group
}

/**
 * The sum is computed in Long, and a mismatch after narrowing means overflow: Int.MAX_VALUE + 1
 * gives 2147483648, which narrows to -2147483648 and throws.
 */
fun checkedAdd(first: Int, second: Int): Int {
    val sum = first.toLong() + second
    val result = sum.toInt()
    if (sum != result.toLong()) {
        throw ArithmeticException("overflow: checkedAdd(" + first + ", " + second + ")")
    }
    return result
}

/** Finds the next playable channel number [step] positions away within the current group. */
fun nextChannel(app: k1_2, position: Int, step: Int, group: String?, favorites: ArrayList<*>): Int? {
    val allChannels = app.repository().channels()
    val filter = app.viewModel.adultControl.state()
    val channels = CatalogFilter.filterCatalog(
        app.repository()::channel,
        group, favorites, allChannels, filter
    )
    // Channel numbers in the filtered catalog's order. The current channel's own number is used
    // when it is in this list, otherwise the position's canonical number.
    val numbers = (channels as Iterable<g7.l_2>).map { it.number }
    val current = app.resolvedChannel(position)
    val currentNumber: Int = if (current != null) {
        current.number.takeIf { numbers.contains(it) } ?: app.repository().canonical(position)
    } else {
        app.repository().canonical(position)
    }
    val playable = d8.c_2 { isChannelPlayable(app, it as Int) }
    val index = numbers.indexOf(currentNumber)
    // If the current number isn't in the list, the code picks among playable numbers only. A
    // positive step takes the smallest number above the current one, or wraps to the smallest. A
    // step of zero or below takes the largest number below, or wraps to the largest. With [5, 12,
    // 20] and step +1: current 15 gives 20, and current 25 gives 5.
    if (index < 0) {
        val candidates = ArrayList<Int>()
        for (number in numbers) {
            if (playable.a(number) as Boolean) {
                candidates.add(number)
            }
        }
        if (candidates.isNotEmpty()) {
            val candidateIndex = candidates.indexOf(currentNumber)
            if (candidateIndex >= 0) {
                val wrapped = (candidateIndex + step) % candidates.size
                return candidates[(candidates.size + wrapped) % candidates.size]
            }
            var wrapTarget = candidates[0]
            var closest: Int? = null
            for (number in candidates) {
                if (step > 0) {
                    if (number > currentNumber && (closest == null || number < closest)) {
                        closest = number
                    }
                    if (number >= wrapTarget) {
                        continue
                    }
                } else {
                    if (number < currentNumber && (closest == null || number > closest)) {
                        closest = number
                    }
                    if (number <= wrapTarget) {
                        continue
                    }
                }
                wrapTarget = number
            }
            return closest ?: wrapTarget
        }
    } else {
        // Tries offsets 1 to size, stepping by step from index, so the last try lands back on the
        // current channel. Adding size before the final % keeps negative steps in range: with size
        // 4, index 0 and step -1, the first try is (4 - 1) % 4 = 3. When nothing is playable, the
        // result is null.
        val size = numbers.size
        var offset = 1
        if (1 <= size) {
            while (true) {
                val wrapped = (step * offset + index) % numbers.size
                val number = numbers[(numbers.size + wrapped) % numbers.size]
                if (playable.a(number) as Boolean) {
                    return number
                }
                if (offset == size) {
                    return null
                }
                offset++
            }
        }
    }
    return null
}

/**
 * Drops spaces, tabs, CR, LF and hyphens, and uppercases a–z by subtracting 32. Every other
 * character is kept, so "ab-12 c" gives "AB12C".
 */
fun String.normalizeKey(): String {
    return buildString(this@normalizeKey.length) {
        for (ch in this@normalizeKey) {
            when (ch) {
                ' ', '\t', '\r', '\n', '-' -> Unit
                in 'a'..'z' -> append(ch - 32)
                else -> append(ch)
            }
        }
    }
}

/**
 * A channel is playable when it exists, is not marked off (or its group is a variant group per the
 * view model), and its repository status is neither Off nor OffAir.
 */
fun isChannelPlayable(app: k1_2, number: Int): Boolean {
    val channel = app.repository().channel(number)
    if (channel != null && (!channel.off || app.viewModel.isVariantGroup(channel, number))) {
        val status = app.repository().status(number)
        if (status != g7.m_2.Off && status != g7.m_2.OffAir) {
            return true
        }
    }
    return false
}

@Throws(IOException::class)
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        // With no cause, a failure in close() propagates. With a cause, the close failure is added
        // to the cause as suppressed and not thrown, leaving the caller to rethrow the cause.
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeError: Throwable) {
            cause.addSuppressed(closeError)
        }
    }
}

@JvmName("indexOfRecordingKey")
fun indexOfDay(id: String, days: List<*>): Int {
    var index = 0
    for (day in days as List<q1>) {
        val recordings = day.items
        if (!recordings.isEmpty()) {
            for (recording in recordings) {
                if ((recording as y0_2).recordingKey == id) {
                    return index
                }
            }
        }
        index++
    }
    return -1
}

/**
 * Same search as indexOfDay over the model's visible days, but it returns the matching day's day
 * value. A null key or no match gives null.
 */
fun findDayId(model: k7.s1_2, key: String?): Int? {
    if (key == null) {
        return null
    }
    for (day in model.getVisibleChannels()) {
        val recordings = (day as q1).items
        if (recordings.isEmpty()) {
            continue
        }
        for (recording in recordings) {
            if ((recording as y0_2).recordingKey == key) {
                return day.day
            }
        }
    }
    return null
}

/**
 * A line of text: material3 Text (j3.h_2.l) with the caller's arguments, composer, change flags and $default mask
 * (bit 1 modifier, 2 color, 3 fontSize, 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap,
 * 13 maxLines, 14 minLines, 15 onTextLayout).
 */
fun TextLabel(
    text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
    textAlign: g2.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Function1<*, *>?, style: w1.j0_2?, composer: androidx.compose.runtime.Composer, changed: Int,
    changed1: Int, defaults: Int,
) = j3.h_2.l(
    text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
    onTextLayout, style, composer, changed, changed1, defaults,
)

// SCC2: the names the Java callers use for the recordings helpers above, as thin delegates (the old names have
// Java callers of their own, or the callers pass the real Modifier and Composer types).

private fun recModifier(modifier: androidx.compose.ui.Modifier?): m0.k_2 =
    if (modifier == null) m0.h_2.a else m0.k_2.of(modifier)

fun text(
    text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
    textAlign: g2.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Function1<*, *>?, style: w1.j0_2?, composer: androidx.compose.runtime.Composer, changed: Int,
    changed1: Int, defaults: Int,
) = TextLabel(
    text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
    onTextLayout, style, composer, changed, changed1, defaults,
)

/**
 * A null modifier becomes m0.h_2.a through recModifier, and a non-null one is wrapped with
 * m0.k_2.of; the same happens in the delegates below.
 */
fun RecordingPoster(
    app: v6.m_2, r: y0_2, width: Int, height: Int, modifier: androidx.compose.ui.Modifier?, showBadge: Boolean,
    rounded: Boolean, logoScale: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
) = RecordingLogo(
    app, r, width, height, recModifier(modifier), showBadge, rounded, logoScale, composer as f0_2, changed, defaults
)

fun RecordingsOptions(
    model: k7.s1_2, inList: Function1<Any?, Any?>, startKey: String?, pendingKey: String?,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
) = RecordingsEffects(
    model, inList as? d8.c_2 ?: object : d8.c_2 { override fun a(p1: Any?): Any? = inList.invoke(p1) }, startKey, pendingKey, composer as f0_2, changed,
    defaults
)

fun RecordingsSync(model: k7.s1_2, composer: androidx.compose.runtime.Composer, changed: Int) =
    SeekEffect(model, composer as f0_2, changed)

fun EmptyDayMessage(
    day: q1, modifier: androidx.compose.ui.Modifier?, showDay: Boolean, composer: androidx.compose.runtime.Composer,
    changed: Int, defaults: Int
) = EmptyDayStatus(day, recModifier(modifier), showDay, composer as f0_2, changed, defaults)

fun RecordingsError(
    model: k7.s1_2, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int
) = RecordingsFooter(model, recModifier(modifier), composer as f0_2, changed)

/**
 * Takes the types RecordingsFooter already uses, so nothing is converted.
 */
fun recordingsPanel(model: k7.s1_2, modifier: m0.k_2, composer: f0_2, changed: Int) =
    RecordingsFooter(model, modifier, composer, changed)

fun LoadingRecordings(
    model: k7.s1_2, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int
) = SeekingStatus(model, recModifier(modifier), composer as f0_2, changed)

fun RecordingDayList(
    model: k7.s1_2, selectedDay: Int?, now: Long, modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer, changed: Int
) = RecordingDays(model, selectedDay, now, recModifier(modifier), composer as f0_2, changed)

/**
 * Takes the types RecordingsStatus already uses, so nothing is converted.
 */
fun ChannelSchedule(model: k7.s1_2, modifier: m0.k_2, composer: f0_2, changed: Int, defaults: Int) =
    RecordingsStatus(model, modifier, composer, changed, defaults)

/** The key the player stores per-channel choices under ("live:" + number), null without a channel. */
fun channelKey(channel: app.guide.Channel?): String? = if (channel == null) null else liveKey(channel.number)

/** Focus id of an episode card: "ep:" + its key (SwitchLambda reads the key back after "ep:"). */
fun episodeKey(item: app.channels.EpisodeItem): String = "ep:" + item.key
