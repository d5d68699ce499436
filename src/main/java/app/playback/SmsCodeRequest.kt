/*
 * Runs one of three suspendable jobs, chosen by which constructor built the instance: loading and
 * caching a scaled image for a TvSessionViewModel, searching titles into an AccountRepository, or
 * driving a device-pairing loop. invoke dispatches on the private branch number. Each job unwraps
 * with !! only the fields its own constructor filled, so a job must never read fields another
 * constructor leaves null. The search and pairing jobs share state through the AccountRepository:
 * generation, detailMap, pendingMap and blockedKeys for search, and setLastError panels,
 * isLinkedFlag and the two callbacks for pairing.
 */
package app.playback

import app.sync2.AccountRepository
import app.sync2.PlatformException
import app.sync2.TvApiClient
import app.sync2.AppMappers
import t0.ImageSource
import app.sync2.PairingInfo
import app.sync2.PSession
import app.sync2.TitleEntry
import app.guide.MediaInfo
import app.guide.PairingAborted
import app.guide.PairingPanel
import app.guide.PairingSucceeded
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SmsCodeRequest private constructor(
    private val branch: Int,
    private val engine: TvSessionViewModel?,
    private val key: String?,
    private val target: String?,
    private val index: Int,
    private val account: AccountRepository?,
    private val callback: ((String, String) -> Unit)?,
    private val onDone: ((Any) -> Unit)?,
    private val alternate: String?,
) {

    /**
     * Branch 0, the image job: key names the cache entry, and index is used as both decode
     * dimensions.
     */
    constructor(engine: TvSessionViewModel, key: String, target: String, index: Int) :
        this(0, engine, key, target, index, null, null, null, null)

    /**
     * Branch 1, the title search: results are stored under alternate, and index is captured as the
     * generation.
     */
    constructor(account: AccountRepository, key: String, target: String, index: Int, alternate: String) :
        this(1, null, key, target, index, account, null, null, alternate)

    /**
     * Branch 2, the pairing loop. It needs no key, target or index.
     */
    constructor(account: AccountRepository, callback: (String, String) -> Unit, onDone: (Any) -> Unit) :
        this(2, null, null, null, 0, account, callback, onDone, null)

    /**
     * Snapshot of index taken at construction, compared later against account.generation so that
     * results are dropped if that counter no longer matches.
     */
    private var generation: Int = index

    // Each constructor selects the task this instance runs.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any branch value other than 0 or 1 falls through to pairing.
        when (branch) {
            0 -> loadImage()
            1 -> loadTitles()
            else -> runPairing()
        }
    }

    private suspend fun loadImage() {
        val engine = this.engine!!
        val key = this.key!!
        val target = this.target!!
        val dispatcher: CoroutineDispatcher = engine.avatarIo
        // Fetching and decoding both run on engine.avatarIo. A null byte array skips decoding and
        // caching entirely.
        val bytes: ByteArray? = withContext<ByteArray?>(dispatcher) {
            ContentActionCoroutine(engine, target, null, 1).m(Unit) as ByteArray?
        }
        val source: ImageSource? =
            if (bytes == null) {
                null
            } else {
                withContext<ImageSource?>(dispatcher) {
                    // index is passed as both width and height, so an index of 96 asks for a 96 by
                    // 96 decode.
                    AppMappers.decodeScaled(app.sync2.BytesSource(bytes), index, index)
                }
            }
        val localSource: ImageSource? = source
        if (localSource != null) {
            val cache = engine.loadedImages
            // Crude size cap: once the cache holds 32 entries, all of them are dropped before the
            // new one is added, so it never exceeds 32.
            if (cache.size >= 32) {
                cache.clear()
            }
            cache.put(
                key,
                localSource,
            )
        } else if (bytes != null) {
            withContext<Any?>(dispatcher) {
                ContentActionCoroutine(
                    engine,
                    target,
                    null,
                    0,
                ).m(Unit)
            }
        }
    }

    private suspend fun loadTitles() {
        val account = this.account!!
        val key = this.key!!
        val target = this.target!!
        val alternate = this.alternate!!
        try {
            val results: List<TitleEntry>? =
                try {
                    account.authSource.searchVod(key, 20, target)
                } catch (e: PlatformException) {
                    null
                }
            if (results != null) {
                // Stale searches are ignored. If the generation no longer matches, neither a
                // result list nor an empty list is written.
                if (generation == account.generation) {
                    val map: MutableMap<String, List<String>> = account.detailMap
                    val names: MutableList<String> = ArrayList<String>()
                    for (entry in results) {
                        // Ids already known to findTitleId are used directly. Only unknown ones go
                        // through the fallback check below.
                        var id: String? = account.findTitleId(entry.id)
                        if (id == null) {
                            id = entry.id
                            val error: MediaInfo? = account.findEntry(id)
                            // A fallback id is kept only when findEntry returns a non-null,
                            // unlocked entry. Otherwise the title is skipped.
                            if (error == null || error.isLocked) {
                                id = null
                            }
                            if (id != null) {
                                // The first entry seen for a fallback id is kept in blockedKeys.
                                // Later duplicates do not overwrite it.
                                if (!account.blockedKeys.containsKey(id)) {
                                    account.blockedKeys.put(
                                        id,
                                        entry,
                                    )
                                }
                            } else {
                                id = null
                            }
                        }
                        if (id != null) {
                            names.add(id)
                        }
                    }
                    // The names list keeps search order and may be empty if every entry was
                    // skipped.
                    map.put(
                        alternate,
                        names,
                    )
                }
            } else if (generation == account.generation) {
                account.detailMap.put(
                    alternate,
                    emptyList(),
                )
            }
        } catch (e: Throwable) {
            val map2: MutableSet<String> = account.pendingMap
            map2.remove(alternate)
            throw e
        }
        val map3: MutableSet<String> = account.pendingMap
        map3.remove(alternate)
    }

    private suspend fun runPairing() {
        val account = this.account!!
        val callback = this.callback!!
        val onDone = this.onDone!!
        var attempts = 0
        val repeatDelay: Long = account.retryDelayMs
        val authSource: TvApiClient = account.authSource
        while (true) {
            // While offline, the loop shows a panel and polls every 2 seconds without counting an
            // attempt.
            if (!account.isOnline()) {
                account.setLastError(
                    PairingPanel(
                        null,
                        null,
                        false,
                        0L,
                        "Sem internet. O c\u00f3digo aparece quando a conex\u00e3o voltar.",
                        account.isLinkedFlag,
                    ),
                )
                delay(2000L)
                continue
            }
            val info: PairingInfo
            try {
                info = authSource.startPairing()
            } catch (e: PlatformException) {
                account.setLastError(
                    PairingPanel(
                        null,
                        null,
                        false,
                        0L,
                        AccountRepository.errorMessageForCode(account, e),
                        account.isLinkedFlag,
                    ),
                )
                // Error code 6 backs off for 300000 ms, which is five minutes. Every other code
                // waits account.retryDelayMs.
                val wait: Long = if (e.code == 6) 300000L else repeatDelay
                delay(wait)
                continue
            }
            // attempts counts only codes actually obtained from startPairing. Failures to start do
            // not count toward the limit of 6.
            attempts++
            account.isLinkedFlag = info.caseInsensitive
            val code: String = info.id
            // Without a link, the code itself is shown in its place and linkShown is false.
            val link: String = if (info.link.isEmpty()) code else info.link
            val linkShown: Boolean = info.link.isNotEmpty()
            // expiresAt is in seconds. For example, 1700 becomes 1700000 ms.
            val expiresMs: Long = info.expiresAt * 1000
            account.setLastError(PairingPanel(16, expiresMs, info.displayName, link, linkShown, account.isLinkedFlag))
            // The raw link, possibly empty, is passed along with the code.
            callback(
                info.link,
                code,
            )
            val session: PSession
            try {
                session = authSource.awaitPairing(info).session
            } catch (e: PlatformException) {
                if (e.code == 8) {
                    val now: Long = (account.clock() as Number).toLong()
                    // The code is about to expire: request a new one.
                    if (now >= 1000 * info.expiresAt - 5000) {
                        // After 6 issued codes the loop stops and asks the user to confirm
                        // manually.
                        if (attempts >= 6) {
                            account.setLastError(
                                PairingPanel(
                                    null,
                                    null,
                                    false,
                                    0L,
                                    "O c\u00f3digo expirou. OK gera outro c\u00f3digo.",
                                    account.isLinkedFlag,
                                ),
                            )
                            return
                        }
                        continue
                    }
                }
                // A code-8 failure outside the expiry window ends pairing as aborted and clears
                // the error panel.
                if (e.code == 8) {
                    AccountRepository.DEFAULT_LIST
                    account.setLastError(null)
                    onDone(PairingAborted)
                    return
                }
                // Other failures also give up after 6 codes. Otherwise they show the mapped error
                // and retry after retryDelayMs.
                if (attempts >= 6) {
                    account.setLastError(
                        PairingPanel(
                            null,
                            null,
                            false,
                            0L,
                            "N\u00e3o foi poss\u00edvel confirmar o c\u00f3digo. OK gera outro c\u00f3digo.",
                            account.isLinkedFlag,
                        ),
                    )
                    return
                }
                account.setLastError(
                    PairingPanel(
                        null,
                        null,
                        false,
                        0L,
                        AccountRepository.errorMessageForCode(account, e),
                        account.isLinkedFlag,
                    ),
                )
                delay(repeatDelay)
                continue
            }
            // An empty sessionId is passed on as null.
            val k: String? = session.sessionId.ifEmpty { null }
            AccountRepository.applySessionState(account, session, k)
            // Success clears the panel before onDone, mirroring the abort path.
            account.setLastError(null)
            onDone(PairingSucceeded)
            return
        }
    }
}
