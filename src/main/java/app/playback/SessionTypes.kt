package app.playback

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import app.options.OptionGroup
import java.util.TimeZone

/**
 * A sign-in error. code 4 is a refused input (field names the form field, e.g. "provider"),
 * code 6 a sign-in that is already running.
 */
data class LoginError(val code: Int, val message: String, val field: String?)

/** Pairing could not start or failed; the message is shown in the pairing panel. */
data class PairingError(val message: String)

/** One audio or subtitle track the player offers. kind is "audio", "text" or "off". */
class MediaTrack(private val id: String, private val label: String, private val selected: Boolean, val kind: String) {
    fun id(): String = id
    fun label(): String = label
    fun isSelected(): Boolean = selected
}

/**
 * Where a PIN prompt returns to when it is abandoned: a channel group, a VOD player, or a catalog
 * tab.
 */
class ReturnTarget(private val group: String?, private val vodKey: String?, private val tab: CatalogTab?) {
    fun group(): String? = group
    fun vodKey(): String? = vodKey
    fun tab(): CatalogTab? = tab
}

/** A download being started for key; error is set when it fails. */
data class DownloadTicket(val status: Int, val key: String, val downloadId: Any?, val error: String?)

/** A question about a profile (e.g. delete or leave without saving) waiting for an answer. */
data class ProfilePrompt(val profileId: String?, val kind: String)

/** A dialog together with the button that has the focus when it opens. */
class DialogPrompt(private val dialog: Dialog, val focus: String?) {
    fun dialog(): Dialog = dialog
}

/** A dialog of option groups; onSelect receives the chosen option's id. */
class OptionsDialog(
    val title: String,
    val groups: List<OptionGroup>,
    val note: String?,
    val onSelect: (String) -> Unit
) : Dialog {
    constructor(title: String, groups: List<OptionGroup>, onSelect: (String) -> Unit) :
        this(title, groups, null, onSelect)
}

/**
 * The guide's time. now holds wall-clock milliseconds (plus the session's clock offset); a frozen
 * clock keeps the time it was created with.
 */
class GuideClock(val frozen: Boolean, val offsetMs: Long?) {
    val now: MutableLongState = mutableLongStateOf(nowMs())

    fun nowMs(): Long = System.currentTimeMillis() + (offsetMs ?: 0L)

    /** Local minutes since the epoch, the unit of program start and end. */
    fun minutes(): Int {
        val ms = now.longValue
        return ((ms + TimeZone.getDefault().getOffset(ms)) / 60000L).toInt()
    }

    /** The milliseconds at a guide minute (local minutes since the epoch, as minutes() counts). */
    fun millisAt(minute: Double): Long {
        val local = (minute * 60000.0).toLong()
        return local - TimeZone.getDefault().getOffset(local)
    }
}

/** The player as the session view model drives it. */
interface Player : PlayerHandle {
    /** What is loaded and in which phase; null before anything was loaded. */
    fun state(): State?

    fun audioTracks(): List<MediaTrack>

    fun subtitleTracks(): List<MediaTrack>

    /** A preview plays muted behind the details screen. */
    fun setPreview(preview: Boolean)

    fun stop()

    fun settings(): app.player.PlayerSettings?

    fun versionId(): String?

    fun loadVod(positionMs: Long, key: String, versionId: String?)

    fun variantHint(): Any?

    fun isConstrained(): Boolean

    fun isStalled(): Boolean

    /** The player's own clock in milliseconds; null when it keeps none (wall time is used then). */
    val clock: (() -> Long)?
        get() = null

    interface State {
        fun media(): PlaybackSource?
        fun phase(): PlaybackPhase
    }
}

/** A signed-in session of the provider's platform, as the session view model uses it. */
interface AccountSession {
    fun player(): Player?
    fun downloads(): app.downloads.DownloadManager?
    fun label(): String?
    fun isOnline(): Boolean
    fun clockText(): String?
    fun clockOffset(): Long?
    fun pushChanges()
    fun onProfileChanged()
    fun addObserver(observer: Any)
    fun setActive(active: Boolean)
    fun close()
}

/**
 * Holds the session's start-up steps until a session exists. open runs them once, in order, when
 * the gate is ready; status reports the session status to apply.
 */
class SessionGate(
    val status: () -> Any?,
    val onOpen: () -> Any?,
    val onProfiles: () -> Any?,
    val onOffline: () -> Any?,
    val onBlocked: () -> Any?,
    @JvmField var ready: Boolean
) {
    var opened = false

    fun open() {
        if (!ready || opened) {
            return
        }
        opened = true
        status()
        onOpen()
        onProfiles()
        onOffline()
        onBlocked()
    }
}
