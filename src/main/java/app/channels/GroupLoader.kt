package app.channels

import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.CoroutineScope

/**
 * The channel groups whose channels load on demand. generation moves on when the list is reset,
 * so a load started for an older list is dropped. onChanged runs after each change, onFailed
 * when a load fails.
 */
class GroupLoader(val onChanged: () -> Unit, val scope: CoroutineScope, val onFailed: () -> Unit) {
    var generation = 0
    val groups = mutableStateListOf<Group>()

    /** The source of a group's channels; unset until the session provides it. */
    var source: (suspend (String) -> List<Any>)? = null

    class Group(private val id: String) {
        var loading = false
        var failed = false
        var channels: List<Any>? = null

        fun id(): String = id
        fun isLoading(): Boolean = loading
        fun canLoad(): Boolean = channels == null
        fun markLoading() {
            loading = true
        }
        fun clearError() {
            failed = false
        }
    }

    fun notifyChanged() {
        onChanged()
    }

    fun reset(ids: List<String>) {
        generation++
        groups.clear()
        ids.mapTo(groups) { Group(it) }
        notifyChanged()
    }

    suspend fun load(group: Any, generation: Int) {
        val target = group as Group
        val result = try {
            source?.invoke(target.id()) ?: emptyList()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (generation != this.generation) {
            return
        }
        target.loading = false
        if (result == null) {
            target.failed = true
            onFailed()
        } else {
            target.channels = result
        }
        notifyChanged()
    }
}
