/*
 * Adapts the callback-based TVCore engine to the suspending TvApi interface. Each method starts
 * one core call inside suspendCancellableCoroutine, hands the core an AwaitCallback built around
 * that continuation, and once resumed maps the core's result into app-layer types. Nullable
 * strings usually become empty strings, and arrays are copied into lists. Profile, program-image
 * and recording calls turn a core error with sub-code 10 into an "unsupported" PlatformException
 * with code 2008. The only shared state is the pairings map: startPairing must run before
 * awaitPairing, which can only find the code stored by the latest start.
 */
package app.sync2

import com.zalmemex.engine.Catalog
import com.zalmemex.engine.Devices
import com.zalmemex.engine.Image
import com.zalmemex.engine.PairingCode
import com.zalmemex.engine.Profiles
import com.zalmemex.engine.Program
import com.zalmemex.engine.Recordings
import com.zalmemex.engine.Session
import com.zalmemex.engine.TVCore
import com.zalmemex.engine.VodDetail
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resumeWithException

/**
 * TvApi adapter over [com.zalmemex.engine.TVCore]. It forwards calls and maps
 * the core's types onto the app layer.
 */
class TvApiClient(@JvmField val engine: TVCore) : TvApi { private val core: TVCore get() = engine
    /**
     * Suspends until the core's login callback resumes it, then converts the Session through
     * toPSession, the same mapping used by resumeSession and loginWithCode.
     */
    override suspend fun login(username: String, password: String): PSession =
        suspendCancellableCoroutine<Session> { cont ->
            core.login(username, password, AwaitCallback(0, cont))
        }.toPSession()

    /**
     * Follows the same path as login, but asks the core to restore a session instead of sending
     * credentials.
     */
    override suspend fun resumeSession(): PSession =
        suspendCancellableCoroutine<Session> { cont ->
            core.resume(AwaitCallback(0, cont))
        }.toPSession()

    /**
     * Waits for one Catalog, then converts each of its sections on its own; no mapping reads
     * another's output, so their order does not matter. Nullable strings become empty strings,
     * except networkId: it stays nullable, and an empty value is turned into null, so callers need
     * only one null check.
     */
    override suspend fun fetchCatalog(scope: String): CatalogResult {
        val c = suspendCancellableCoroutine<Catalog> { cont ->
            core.catalog(scope, AwaitCallback(0, cont))
        }
        val groups = c.groups.map {
            ChannelGroup(it.id, it.name, it.adult, it.position, it.kids, it.channelIds.toList())
        }
        // Arguments are positional and must follow PChannel's parameter order; swapping two
        // Boolean flags such as cc and subtitles would still compile. A null from
        // UfCodes.normalize becomes an empty string here, whereas families pass the normalized
        // value on as is.
        val channels = c.channels.map {
            PChannel(
                it.id,
                it.name,
                it.logoKey ?: "",
                it.groupIds.toList(),
                it.number,
                it.adult,
                it.replay,
                it.epg,
                it.familyId ?: "",
                it.quality ?: "",
                it.off,
                it.cc,
                it.subtitles,
                it.dualAudio,
                it.videoHeight,
                it.networkId?.ifEmpty { null },
                UfCodes.normalize(it.uf) ?: "",
                it.kids,
            )
        }
        // Null rating-count arrays become empty lists, so a group without counts looks the same as
        // one with no entries.
        val vod = c.vodGroups.map {
            VodGroup(
                it.id,
                it.name,
                it.type ?: "",
                it.titleIds.toList(),
                it.position,
                it.count,
                it.adult,
                it.ratingCounts?.toList().orEmpty(),
                it.seriesRatingCounts?.toList().orEmpty(),
            )
        }
        // Maps the full catalog's titles inline, defaulting null strings to empty ones; paged and
        // searched titles go through the toEntry helper instead.
        val titles = c.titles.map {
            TitleEntry(
                it.id,
                it.kind ?: "",
                it.title ?: "",
                it.rating ?: "",
                it.posterKey ?: "",
                it.year,
                it.genres.toList(),
                it.groupIds.toList(),
                it.adult,
                it.unrated,
            )
        }
        // Family id and name may be null in the core and are defaulted. Each variant keeps its
        // channel id, and its quality defaults to an empty string.
        val families = c.families.map {
            FamilyEntry(
                it.id ?: "",
                it.name ?: "",
                it.entryChannelId,
                it.number,
                it.logoKey ?: "",
                it.variants.map { variant -> Variant(variant.channelId, variant.quality ?: "") },
                it.networkId?.ifEmpty { null },
                UfCodes.normalize(it.uf),
            )
        }
        // The principal channel id and position are copied as is, while a null id or name becomes
        // an empty string.
        val networks = c.networks.map {
            NetworkInfo(it.principalChannelId, it.id ?: "", it.name ?: "", it.position)
        }
        // version, unchanged and titlesPaged are copied straight from the core alongside the
        // mapped lists.
        return CatalogResult(
            version = c.version,
            channelGroups = groups,
            channels = channels,
            vodGroups = vod,
            titles = titles,
            families = families,
            networks = networks,
            unchanged = c.unchanged,
            app = c.app?.let {
                // Built only when the core sent an app block, so a missing one stays null rather
                // than becoming an AppConfig of empty strings; texts is passed through untouched.
                AppConfig(
                    it.name ?: "", it.logoKey ?: "", it.primaryColor ?: "", it.backgroundColor ?: "",
                    it.accentColor ?: "", it.textColor ?: "", it.texts, it.supportEmail ?: "",
                    it.supportPhone ?: "", it.supportUrl ?: "", it.supportWhatsapp ?: "",
                )
            },
            titlesPaged = c.titlesPaged,
        )
    }

    // A core error with sub-code 10 is rethrown as an "unsupported" error
    // (code 2008) that keeps the sub-code; any other error passes through.
    override suspend fun fetchProfiles(): ProfilesBundle = try {
        // The bundle's toBundle conversion runs inside the try, after the core call resumes.
        suspendCancellableCoroutine<Profiles.Bundle> { cont ->
            core.profilesGet(AwaitCallback(0, cont))
        }.toBundle()
    } catch (e: PlatformException) {
        throw if (e.subCode == 10) PlatformException(2008, e.subCode, "unsupported", false) else e
    }

    /**
     * Rows are converted with MappersKt.toEngineRow, and a null account is sent to the core as
     * null. The core replies with a new bundle plus id pairs.
     */
    override suspend fun mergeProfiles(
        reportedMs: List<ProfileRow>,
        account: ProfilesAccount?,
    ): ProfilesMerge = try {
        val result = suspendCancellableCoroutine<Profiles.MergeResult> { cont ->
            core.profilesMerge(reportedMs.map { MappersKt.toEngineRow(it) }, account?.toEngineAccount(), AwaitCallback(0, cont))
        }
        // associateTo a LinkedHashMap keeps the core's order, and a repeated from id keeps its
        // last value: [[a,b],[c],[a,d]] gives {a=d}.
        ProfilesMerge(
            result.bundle.toBundle(),
            // Only well-formed [from, to] pairs are kept.
            result.ids.filter { it.size == 2 }.associateTo(LinkedHashMap()) { it[0] to it[1] },
        )
    } catch (e: PlatformException) {
        throw if (e.subCode == 10) PlatformException(2008, e.subCode, "unsupported", false) else e
    }

    /**
     * Sends the client's version; the core's version and its same flag come back unchanged,
     * leaving callers to decide whether to refetch.
     */
    override suspend fun checkProfiles(clientVersion: Long): ProfilesCheck = try {
        val check = suspendCancellableCoroutine<Profiles.Check> { cont ->
            core.profilesCheck(clientVersion, AwaitCallback(0, cont))
        }
        ProfilesCheck(check.version, check.same)
    } catch (e: PlatformException) {
        throw if (e.subCode == 10) PlatformException(2008, e.subCode, "unsupported", false) else e
    }

    /**
     * Resets the PIN in the core and returns the bundle the core sends back afterwards.
     */
    override suspend fun resetProfilePin(): ProfilesBundle = try {
        suspendCancellableCoroutine<Profiles.Bundle> { cont ->
            core.profilesPinReset(AwaitCallback(0, cont))
        }.toBundle()
    } catch (e: PlatformException) {
        throw if (e.subCode == 10) PlatformException(2008, e.subCode, "unsupported", false) else e
    }

    /**
     * Each mutation is converted with toOasis before sending, and the result's lost and rejected
     * arrays are copied into lists next to the new version.
     */
    override suspend fun writeProfiles(
        mutations: List<ProfileMutation>,
    ): ProfilesWriteResult = try {
        val r = suspendCancellableCoroutine<Profiles.WriteResult> { cont ->
            core.profilesWrite(
                mutations.map { it.toOasis() },
                AwaitCallback(0, cont),
            )
        }
        ProfilesWriteResult(
            version = r.version,
            lost = r.lost.toList(),
            rejected = r.rejected.toList(),
        )
    } catch (e: PlatformException) {
        throw if (e.subCode == 10) PlatformException(2008, e.subCode, "unsupported", false) else e
    }

    /**
     * A null search is sent to the core as an empty string. The cursor is passed through, and the
     * returned nextCursor is what the caller sends for the following page.
     */
    override suspend fun fetchVodPage(
        groupId: String,
        sort: String,
        cursor: String,
        limit: Int,
        adult: Boolean,
        search: String?,
    ): VodPage {
        val r = suspendCancellableCoroutine<Catalog.TitlePage> { cont ->
            core.vodPage(groupId, sort, cursor, limit, adult, search ?: "", AwaitCallback(0, cont))
        }
        return VodPage(
            titles = r.titles.map { it.toEntry() },
            nextCursor = r.nextCursor,
            total = r.total,
        )
    }

    /**
     * A null scope goes to the core as an empty string. Results use the same toEntry mapping as
     * VOD pages.
     */
    override suspend fun searchVod(query: String, limit: Int, scope: String?): List<TitleEntry> {
        val titles = suspendCancellableCoroutine<List<Catalog.Title>> { cont ->
            core.vodSearch(query, limit, scope ?: "", AwaitCallback(0, cont))
        }
        return titles.map { it.toEntry() }
    }

    /**
     * Maps one title's detail with its nested seasons and episodes. Title-level and episode-level
     * versions both go through toVodVersion, so they share one conversion.
     */
    override suspend fun fetchVodDetail(titleId: String): VodDetailEntry {
        val d = suspendCancellableCoroutine<VodDetail> { cont ->
            core.vodDetail(titleId, AwaitCallback(0, cont))
        }
        return VodDetailEntry(
            id = d.id,
            kind = d.kind ?: "",
            title = d.title ?: "",
            synopsis = d.synopsis ?: "",
            year = d.year,
            durationMin = d.durationMin,
            genres = d.genres.toList(),
            rating = d.rating ?: "",
            cast = d.cast ?: "",
            director = d.director ?: "",
            audioLangs = d.audioLangs.toList(),
            posterKey = d.posterKey ?: "",
            backdropKey = d.backdropKey ?: "",
            assetId = d.assetId ?: "",
            subtitles = d.subtitles.map { SubtitleTrack(it.id, it.lang ?: "", it.name ?: "") },
            seasons = d.seasons.map { s ->
                PSeason(
                    s.number,
                    s.title ?: "",
                    s.episodes.map { e ->
                        VodEpisode(
                            id = e.id,
                            season = e.season,
                            number = e.number,
                            title = e.title ?: "",
                            synopsis = e.synopsis ?: "",
                            durationMin = e.durationMin,
                            imageKey = e.imageKey ?: "",
                            assetId = e.assetId ?: "",
                            versions = e.versions.map { it.toVodVersion() },
                        )
                    },
                )
            },
            adult = d.adult,
            versions = d.versions.map { it.toVodVersion() },
            canonicalId = d.canonicalId ?: "",
            aliasEpisodes = d.aliasEpisodes.map { a ->
                AliasEpisode(
                    a.seasonIndex,
                    a.episodeIndex,
                    a.season,
                    a.number,
                )
            },
            groupIds = d.groupIds.toList(),
            unrated = d.unrated,
        )
    }

    /**
     * Both bounds are divided by 1000 with integer division before reaching the core, so the
     * remainder is dropped: 5,999 ms becomes 5. Each channel's programs are then mapped to
     * ProgramEntry under the same map keys.
     */
    override suspend fun fetchEpg(
        channelIds: LongArray,
        fromMs: Long,
        toMs: Long,
    ): Map<Long, List<ProgramEntry>> =
        suspendCancellableCoroutine<Map<Long, List<Program>>> { cont ->
            core.epg(channelIds, fromMs / 1000L, toMs / 1000L, AwaitCallback(0, cont))
        }.mapValues { (_, programs) -> programs.map { it.toEntry() } }

    /**
     * Shared by fetchVodPage and searchVod. year is narrowed with toInt, and the lists are copied.
     */
    private fun Catalog.Title.toEntry() = TitleEntry(
        id = id,
        kind = kind,
        title = title,
        rating = rating,
        posterKey = posterKey,
        year = year.toInt(),
        genres = genres.toList(),
        groupIds = groupIds.toList(),
        adult = adult,
        unrated = unrated,
    )

    /**
     * Delegates to MappersKt, so title and episode versions use one conversion.
     */
    private fun VodDetail.Version.toVodVersion() = MappersKt.toVodVersion(this)

    /**
     * Asks the core for a new pairing code and records it for awaitPairing before returning what
     * the UI shows.
     */
    override suspend fun startPairing(): PairingInfo {
        val p = suspendCancellableCoroutine<PairingCode> { cont ->
            core.pairStart(AwaitCallback(0, cont))
        }
        // Only the latest pairing code is kept.
        pairings.clear()
        // awaitPairing needs the PairingCode object itself, not just the id that PairingInfo
        // carries, which is why it is kept here.
        pairings[p.pairingId] = p
        // display() and linkUrl() are evaluated once here, so PairingInfo carries ready values.
        return PairingInfo(
            p.code,
            p.display(),
            p.pairingId,
            p.expiresAt,
            p.linkUrl(),
            p.passwordCaseInsensitive,
        )
    }

    /**
     * Finds the stored PairingCode by the id in PairingInfo. A missing entry fails at once with
     * code 11, without calling the core.
     */
    override suspend fun awaitPairing(info: PairingInfo): PairingOutcome =
        suspendCancellableCoroutine { cont ->
            val pairedCode = pairings[info.pairingId]
            if (pairedCode == null) {
                // The pairing was not started here, or a newer one replaced it.
                cont.resumeWithException(PlatformException(11, 0, "invalid_argument", false))
            } else {
                // pairWait returns a handle. Registering its cancel means cancelling the awaiting
                // coroutine also cancels the core's wait. This is the only call here that builds
                // AwaitCallback with 1.
                val wait = core.pairWait(pairedCode, AwaitCallback(1, cont))
                cont.invokeOnCancellation { wait.cancel() }
            }
        }

    /**
     * Returns the mapped session together with the login and password the core delivered for the
     * code.
     */
    override suspend fun loginWithCode(code: String): CodeLogin {
        val result = suspendCancellableCoroutine<com.zalmemex.engine.CodeLogin> { cont ->
            core.loginWithCode(code, AwaitCallback(0, cont))
        }
        return CodeLogin(result.session.toPSession(), result.login, result.password)
    }

    /**
     * Maps the core's devices and active playbacks through toActiveDevices.
     */
    override suspend fun devices(): ActiveDevices =
        suspendCancellableCoroutine<Devices> { cont ->
            core.devices(AwaitCallback(0, cont))
        }.toActiveDevices()

    /**
     * Returns only the data bytes of the core's Image.
     */
    override suspend fun fetchImage(key: String): ByteArray =
        suspendCancellableCoroutine<Image> { cont ->
            core.image(key, AwaitCallback(0, cont))
        }.data

    /**
     * Each group's id, name, count and coverKey are copied as they arrive.
     */
    override suspend fun avatarGroups(): List<AvatarGroup> =
        suspendCancellableCoroutine<Catalog.AvatarGroups> { cont ->
            core.avatarGroups(AwaitCallback(0, cont))
        }.groups.map {
            AvatarGroup(it.id, it.name, it.count, it.coverKey)
        }

    /**
     * The core's avatarPage takes cursor before limit, the reverse of this method's parameter
     * order. A null nextCursor is returned as an empty string.
     */
    override suspend fun avatarPage(
        groupId: String,
        limit: Int,
        cursor: String,
    ): AvatarPage {
        val p = suspendCancellableCoroutine<Catalog.AvatarPage> { cont ->
            core.avatarPage(groupId, cursor, limit, AwaitCallback(0, cont))
        }
        return AvatarPage(
            avatars = p.avatars.map { Avatar(it.id, it.imageKey, it.label) },
            nextCursor = p.nextCursor ?: "",
            total = p.total,
        )
    }

    override suspend fun brand(id: Long): Brand? =
        try {
            // Unlike the profile calls, nothing is rethrown, so a failed call and a missing brand
            // look the same to callers.
            suspendCancellableCoroutine<com.zalmemex.engine.Brand> { cont ->
                core.brand(id, AwaitCallback(0, cont))
            }.toBrand()
        } catch (e: PlatformException) {
            // Any core error reads as "no brand".
            null
        }

    /**
     * sinceMs is passed through unchanged. The core's unchanged flag is kept alongside the jpeg
     * and the time it was taken.
     */
    override suspend fun channelSnapshot(channelId: Long, sinceMs: Long): ChannelSnapshot {
        val snapshot = suspendCancellableCoroutine<com.zalmemex.engine.ChannelSnapshot> { cont ->
            core.channelSnapshot(channelId, sinceMs, AwaitCallback(0, cont))
        }
        return ChannelSnapshot(snapshot.jpeg, snapshot.takenAtMs, snapshot.unchanged)
    }

    /**
     * offAirIds are copied into a Set. clientUf is normalized and may be null.
     */
    override suspend fun channelStatus(): ChannelStatus {
        val status = suspendCancellableCoroutine<com.zalmemex.engine.ChannelStatus> { cont ->
            core.channelStatus(AwaitCallback(0, cont))
        }
        return ChannelStatus(status.offAirIds.toSet(), status.asOfMs, UfCodes.normalize(status.clientUf))
    }

    /**
     * A null imageKey becomes an empty string, and pending is copied from the core.
     */
    override suspend fun programImage(channelId: Long, programId: Long): ProgramImage = try {
        val image = suspendCancellableCoroutine<com.zalmemex.engine.ProgramImage> { cont ->
            core.programImage(channelId, programId, AwaitCallback(0, cont))
        }
        ProgramImage(image.imageKey ?: "", image.pending)
    } catch (e: PlatformException) {
        throw if (e.subCode == 10) PlatformException(2008, e.subCode, "unsupported", false) else e
    }

    /**
     * Pages through one channel's recorded programs. A null nextCursor becomes an empty string,
     * and retentionDays is copied from the core.
     */
    override suspend fun recordings(
        channelId: Long,
        cursor: String,
        limit: Int,
    ): RecordingsPage = try {
        val r = suspendCancellableCoroutine<Recordings> { cont ->
            core.recordings(channelId, cursor, limit, AwaitCallback(0, cont))
        }
        RecordingsPage(
            channelId = r.channelId,
            programs = r.programs.map { it.toEntry() },
            nextCursor = r.nextCursor ?: "",
            retentionDays = r.retentionDays,
        )
    } catch (e: PlatformException) {
        // For example, sub-code 10 comes out as code 2008 with sub-code 10, while sub-code 3 is
        // rethrown unchanged.
        throw if (e.subCode == 10) PlatformException(2008, e.subCode, "unsupported", false) else e
    }

    /**
     * Keyed by pairingId. startPairing clears it and then writes to it, and awaitPairing reads it,
     * so ids from older starts stop resolving.
     */
    private val pairings = ConcurrentHashMap<String, PairingCode>()

    /**
     * Delegates to MappersKt.toSessionInfo, so every session-returning call maps the same way.
     */
    private fun Session.toPSession(): PSession = MappersKt.toSessionInfo(this)

    /**
     * Each device and playback defaults a null model to an empty string, and each playback also
     * defaults its kind and contentId. maxScreens is copied as is.
     */
    private fun Devices.toActiveDevices(): ActiveDevices = ActiveDevices(
        devices = devices.map {
            ActiveDevice(
                deviceId = it.deviceId,
                model = it.model ?: "",
                platform = it.platform,
                lastSeen = it.lastSeen,
                current = it.current,
            )
        },
        playbacks = playbacks.map {
            ActivePlayback(
                sessionId = it.sessionId,
                deviceId = it.deviceId,
                model = it.model ?: "",
                kind = it.kind ?: "",
                contentId = it.contentId ?: "",
                channelId = it.channelId,
                platform = it.platform,
                startedAt = it.startedAt,
                current = it.current,
            )
        },
        maxScreens = maxScreens,
    )
}
