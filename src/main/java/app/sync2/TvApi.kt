package app.sync2

import com.zalmemex.engine.Callback
import com.zalmemex.engine.Profiles
import com.zalmemex.engine.Program
import com.zalmemex.engine.Session
import com.zalmemex.engine.TVCoreException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * What the app asks of the platform. [TvApiClient] answers it over TVCore; SyncManager uses it
 * as its [SyncApi].
 */
interface TvApi {
    suspend fun login(username: String, password: String): PSession
    suspend fun resumeSession(): PSession
    suspend fun fetchCatalog(scope: String): CatalogResult
    suspend fun fetchProfiles(): ProfilesBundle
    suspend fun mergeProfiles(reportedMs: List<ProfileRow>, account: ProfilesAccount?): ProfilesMerge
    suspend fun checkProfiles(clientVersion: Long): ProfilesCheck
    suspend fun resetProfilePin(): ProfilesBundle
    suspend fun writeProfiles(mutations: List<ProfilesOperation>): ProfilesWriteResult
    suspend fun fetchVodPage(
        groupId: String,
        sort: String,
        cursor: String,
        limit: Int,
        adult: Boolean,
        search: String?,
    ): VodPage
    suspend fun searchVod(query: String, limit: Int, scope: String?): List<TitleEntry>
    suspend fun fetchVodDetail(titleId: String): VodDetailEntry
    suspend fun fetchEpg(channelIds: LongArray, fromMs: Long, toMs: Long): Map<Long, List<ProgramEntry>>
    suspend fun startPairing(): PairingInfo
    suspend fun awaitPairing(info: PairingInfo): PairingOutcome
    suspend fun loginWithCode(code: String): CodeLogin
    suspend fun devices(): ActiveDevices
    suspend fun fetchImage(key: String): ByteArray
    suspend fun avatarGroups(): List<AvatarGroup>
    suspend fun avatarPage(groupId: String, limit: Int, cursor: String): AvatarPage
    suspend fun brand(id: Long): Brand?
    suspend fun channelSnapshot(channelId: Long, sinceMs: Long): ChannelSnapshot
    suspend fun channelStatus(): ChannelStatus
    suspend fun programImage(channelId: Long, programId: Long): ProgramImage
    suspend fun recordings(channelId: Long, cursor: String, limit: Int): RecordingsPage
}

/** The profile calls SyncManager makes; TvApiClient answers them. */
typealias SyncApi = TvApi

/** The platform's brand as the app keeps it (built by MappersKt.toBrand). */
typealias Brand = Brand2

/** The profile mutation of TvApi.writeProfiles is the app's ProfilesOperation. */
typealias ProfileMutation = ProfilesOperation

/**
 * Hands a TVCore callback on to a suspended coroutine. Kind 0 resumes with the core's result as
 * it is; kind 1 (pairWait) turns the Session into a [PairingOutcome]. A core error resumes with
 * a [PlatformException] carrying the code, the platform's own code, the reason and whether a
 * retry may succeed.
 */
class AwaitCallback<R, T>(private val kind: Int, private val cont: CancellableContinuation<T>) : Callback<R> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: R) {
        if (!cont.isActive) return
        val value: Any? = if (kind == 1) PairingOutcome(MappersKt.toSessionInfo(result as Session)) else result
        cont.resume(value as T)
    }

    override fun onError(exception: TVCoreException) {
        if (!cont.isActive) return
        cont.resumeWithException(
            PlatformException(exception.code(), exception.remoteCode(), exception.reason(), exception.isTransient())
        )
    }
}

/** Region codes as the app keeps them: trimmed, upper case, and null when blank. */
object UfCodes {
    @JvmStatic
    fun normalize(uf: String?): String? {
        val code = uf?.trim()?.uppercase() ?: return null
        return code.ifEmpty { null }
    }
}

internal fun Profiles.Bundle.toBundle(): ProfilesBundle = MappersKt.toProfilesBundle(this)

internal fun Program.toEntry(): ProgramEntry = MappersKt.toProgramEntry(this)

internal fun com.zalmemex.engine.Brand.toBrand(): Brand = MappersKt.toBrand(this)

/** One app-side profile mutation as the engine's Profiles.Op. */
internal fun ProfilesOperation.toOasis(): Profiles.Op = Profiles.Op(
    profileId,
    atMs,
    queued,
    persist,
    item?.let { Profiles.Item(it.kind, it.key, it.removed, it.atMs, it.fraction, it.device) },
    blob?.let { Profiles.Blob(it.name, it.json, it.atMs) },
    profile?.let { MappersKt.toEngineRow(it) },
    deleteProfile,
    account?.toEngineAccount(),
)

/** The app's account settings as the engine's Profiles.Account, field for field. */
@Suppress("UNCHECKED_CAST")
internal fun ProfilesAccount.toEngineAccount(): Profiles.Account =
    Profiles.Account(pinHash, parentalMax, pinUnrated, userSet as List<String>?, changedAtMs, mask)

data class CatalogResult(
    val version: String?,
    val channelGroups: List<ChannelGroup>,
    val channels: List<PChannel>,
    val vodGroups: List<VodGroup>,
    val titles: List<TitleEntry>,
    val families: List<FamilyEntry>,
    val networks: List<NetworkInfo>,
    val unchanged: Boolean,
    val app: AppConfig?,
    val titlesPaged: Boolean,
)

data class VodGroup(
    val id: String,
    val name: String,
    val type: String,
    val titleIds: List<String>,
    val position: Int,
    val count: Int,
    val adult: Boolean,
    val ratingCounts: List<Int>,
    val seriesRatingCounts: List<Int>,
) {
    // The names catalog.json's writer (CatalogStore) reads them by.
    val kind: String get() = type
    val sortOrder: Int get() = position
    val rCount: List<Int> get() = ratingCounts
    val snCount: List<Int> get() = seriesRatingCounts
}

data class TitleEntry(
    @JvmField val id: String,
    @JvmField val kind: String?,
    @JvmField val title: String?,
    @JvmField val rating: String?,
    @JvmField val posterKey: String?,
    @JvmField val year: Int,
    @JvmField val genres: List<String>,
    @JvmField val groupIds: List<String>,
    @JvmField val adult: Boolean,
    @JvmField val unrated: Boolean,
) {
    // The names catalog.json's writer (CatalogStore) reads them by.
    val name: String? get() = title
    val thumb: String? get() = posterKey
    val groups: List<String> get() = groupIds
}

data class Variant(val channelId: Long, val quality: String)

data class FamilyEntry(
    val id: String,
    val name: String,
    val entryChannelId: Long,
    val number: Int,
    val logoKey: String,
    val variants: List<Variant>,
    val networkId: String?,
    val uf: String?,
) {
    // The names catalog.json's writer (CatalogStore) reads them by.
    val entry: Long get() = entryChannelId
    val logo: String get() = logoKey
    val network: String? get() = networkId
}

data class ProfilesWriteResult(val version: Long, val lost: List<Int>, val rejected: List<Int>)

data class VodPage(val titles: List<TitleEntry>, val nextCursor: String?, val total: Int)

data class SubtitleTrack(val id: String?, val lang: String, val name: String) {
    /** The name catalog.json's writer (CatalogStore) reads it by. */
    val officialName: String get() = name
}

data class VodEpisode(
    val id: String?,
    val season: Int,
    val number: Int,
    val title: String,
    val synopsis: String,
    val durationMin: Int,
    val imageKey: String,
    val assetId: String,
    val versions: List<VodVersion>,
) {
    // The names catalog.json's writer (CatalogStore) reads them by.
    val name: String get() = title
    val thumb: String get() = imageKey
    val asset: String get() = assetId
}

data class VodDetailEntry(
    val id: String?,
    val kind: String,
    val title: String,
    val synopsis: String,
    val year: Int,
    val durationMin: Int,
    val genres: List<String>,
    val rating: String,
    val cast: String,
    val director: String,
    val audioLangs: List<String>,
    val posterKey: String,
    val backdropKey: String,
    val assetId: String,
    val subtitles: List<SubtitleTrack>,
    val seasons: List<PSeason>,
    val adult: Boolean,
    val versions: List<VodVersion>,
    val canonicalId: String,
    val aliasEpisodes: List<AliasEpisode>,
    val groupIds: List<String>,
    val unrated: Boolean,
) {
    // The names catalog.json's writer (CatalogStore) reads them by.
    val name: String get() = title
    val audioKinds: List<String> get() = audioLangs
    val thumb: String get() = posterKey
    val backdrop: String get() = backdropKey
    val asset: String get() = assetId
    val canonical: String get() = canonicalId
    val groups: List<String> get() = groupIds
}

// ProgramEntry is a Java class of this package (ProgramEntry.java): app.guide.Recording needs it before this file compiles.

/** The session a confirmed pairing signed in with. */
data class PairingOutcome(val session: PSession)

data class CodeLogin(val session: PSession, val login: String?, val password: String?)

data class ActiveDevice(
    val deviceId: String?,
    val model: String,
    val platform: Int,
    val lastSeen: Long,
    val current: Boolean,
)

data class ActivePlayback(
    val sessionId: String?,
    val deviceId: String?,
    val model: String,
    val kind: String,
    val contentId: String,
    val channelId: Long,
    val platform: Int,
    val startedAt: Long,
    val current: Boolean,
)

data class ActiveDevices(
    val devices: List<ActiveDevice>,
    val playbacks: List<ActivePlayback>,
    val maxScreens: Int,
)

data class AvatarGroup(val id: String?, val name: String?, val count: Int, val coverKey: String?)

data class Avatar(val id: String?, val imageKey: String?, val label: String?)

data class AvatarPage(val avatars: List<Avatar>, val nextCursor: String, val total: Int)

data class ChannelSnapshot(val jpeg: ByteArray?, val takenAtMs: Long, val unchanged: Boolean)

data class ChannelStatus(val offAirIds: Set<Long>, val asOfMs: Long, val clientUf: String?)

data class ProgramImage(val imageKey: String, val pending: Boolean)

data class RecordingsPage(
    val channelId: Long,
    val programs: List<ProgramEntry>,
    val nextCursor: String,
    val retentionDays: Int,
)
