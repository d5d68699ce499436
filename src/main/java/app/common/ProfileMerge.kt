@file:JvmName("ProfileMerge")

package app.common

import app.guide.ProfileBaseline
import app.guide.ProfileState

/**
 * The changes between two states of a profile, stamped with time: empty when nothing changed,
 * else one change holding the new state.
 */
fun diffProfile(before: ProfileState, after: ProfileState, time: Long): List<Any> =
    if (before == after) emptyList() else listOf(SnapshotChange(after, time))

/**
 * Merges queued changes against the baseline: the latest change wins. overridden lists the
 * changes a later one replaced.
 */
fun mergeChanges(baseline: ProfileBaseline, changes: List<Any?>): MergeResult {
    val snapshots = changes.filterIsInstance<SnapshotChange>().sortedBy { it.time }
    return MergeResult(snapshots.lastOrNull()?.state ?: baseline.state, snapshots.dropLast(1))
}

/** The merged state of a profile and the changes that lost. */
class MergeResult(val state: ProfileState, private val overridden: List<Any>) {
    fun overridden(): List<Any> = overridden

    fun apply(current: ProfileState): ProfileState = state
}

/** A change that replaces a profile's state with state, made at time. */
class SnapshotChange(val state: ProfileState, val time: Long)
