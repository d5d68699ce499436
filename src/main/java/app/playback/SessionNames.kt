package app.playback

/*
 * Names TvSessionViewModel uses for types the app already has. Each joins to the existing class.
 */

/** The session's status: normal, offline, screen limit, expired, off package. */
typealias SessionStatus = PlayerStatus

/** How a PIN reset ended. */
typealias PinResetResult = Outcome

/** The player's phase. */
typealias PlaybackPhase = PlayerState

/** A provider activation that failed: the message, whether it concerns the provider field, and whether the directory gave it. */
typealias ActivationFailed = FailedResult

/** The channel options overlay doubles as the channel info dialog. */
typealias ChannelInfoDialog = ChannelOptions

/** While the report reasons are open, the options stay on their channel. */
fun ChannelOptions.isPinned(): Boolean = reasons

fun ChannelOptions.channel(): Int = number

typealias LiveMedia = LiveChannel
typealias VodMedia = VodSource
typealias ReplayMedia = ReplaySource
typealias TimeshiftMedia = ShiftSource

fun ShiftSource.channel(): Int = channel

fun ReplaySource.programId(): String = programId

/** The activation was stored and the session started. */
object ActivationReady : ReadRequest

/** The activation asked for a reset: the session was closed and the directory restarted. */
object ActivationReset : ReadRequest

/** The network side of the session's status (UnstableNetwork, Offline, NetworkError). */
typealias NetworkState = PlayerStatus
