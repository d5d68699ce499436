@file:JvmName("ObserveChanges")

package app.state

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/**
 * The values block reads from snapshot state, as a flow: the first value at once, then a new one
 * each time a state it read changes to give a different value.
 */
fun <T> observeChanges(block: () -> T): Flow<T> = snapshotFlow(block)
