package app.sync2

/*
 * The profile calls SyncManager makes through its SyncApi (TvApi, answered by TvApiClient over
 * TVCore's profiles calls), under the names SyncManager uses.
 */

/** Result of checkChanges: whether the server's profiles version is still the client's. */
typealias ChangeCheck = ProfilesCheck

/** Result of uploadProfiles: the merged state and the server ids given to new local profiles. */
typealias UploadResult = ProfilesMerge

/** One queued profile mutation as pushOperations sends it. */
typealias SyncOperation = ProfilesOperation

/** A named JSON blob of a profile ("prefs", "history", ...). */
typealias ProfileSetting = ProfileBlob

val ProfilesCheck.unchanged: Boolean
    get() = same

@Suppress("UNCHECKED_CAST")
val ProfilesMerge.idMap: Map<String, String>
    get() = ids as Map<String, String>

val ProfilesMerge.state: ProfilesBundle
    get() = bundle

/** Mutations the server dropped because a newer change won. */
val ProfilesWriteResult.conflicts: List<Int>
    get() = lost

/** The platform's own code (0 when the failure was not the platform's). */
val PlatformException.kind: Int
    get() = subCode

suspend fun SyncApi.checkChanges(version: Long): ChangeCheck = checkProfiles(version)

suspend fun SyncApi.uploadProfiles(rows: List<ProfileRow>, account: ProfilesAccount?): UploadResult =
    mergeProfiles(rows, account)

suspend fun SyncApi.pushOperations(operations: List<SyncOperation>): ProfilesWriteResult =
    writeProfiles(operations)

suspend fun SyncApi.downloadAll(): ProfilesBundle = fetchProfiles()

suspend fun SyncApi.fetchState(): ProfilesBundle = fetchProfiles()

/** The upload pages of rows: packRows' pages, each within the platform's payload limit. */
fun batchProfiles(rows: List<ProfileRow>, account: ProfilesAccount?): List<List<ProfileRow>> = packRows(rows, account)

/** The account row as SyncManager names its fields. */
val ProfilesAccount.pin: String
    get() = pinHash

val ProfilesAccount.keys: List<String>
    get() = userSet

/**
 * ProfilesOperation with Kotlin defaults: only the part the mutation carries is given; tombstone
 * marks a profile deletion.
 */
fun ProfilesOperation(
    profileId: String,
    atMs: Long,
    queued: Boolean,
    persist: Boolean,
    item: ProfileItem? = null,
    blob: ProfileBlob? = null,
    profile: ProfileRow? = null,
    tombstone: Boolean = false,
    account: ProfilesAccount? = null,
): ProfilesOperation =
    ProfilesOperation(profileId, atMs, queued, persist, item, blob, profile, account, if (tombstone) 0 else 0x80)

/**
 * The operations of one outbox entry; flagged (created before the first contact) and force are
 * carried as the operations' queued and persist flags.
 */
fun toOperations(change: app.guide.PendingChange, flagged: Boolean, force: Boolean): List<SyncOperation> =
    change.toRows(flagged, force)
