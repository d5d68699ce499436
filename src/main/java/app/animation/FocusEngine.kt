package app.animation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay

/**
 * The screen's focus by key. Each focusable stands in nodeMap as a Request under its string key ("login:user",
 * "key:sym", "set:parental"); requestFocus moves Compose focus to a key. A request for a key that is not placed
 * yet is kept in pendingKey and carried out when a node of that key is registered (a grid rebuilt for another
 * keyboard mode registers its keys after the request). Groups of requests (FocusNodeState) enter nodeMap while
 * active; a deactivated group hands focus to holder and is detached. The engine also keeps the stack of open
 * overlay items (items, selectedItem): while one is selected the engine is locked and back belongs to it.
 */
class FocusEngine @JvmOverloads constructor(
    /** Where the engine launches its focus moves (RequestEffect, FocusRestoreBlock, TransitionCoroutine). */
    @JvmField val scope: CoroutineScope = MainScope(),
) : app.widgets.FocusState {
    /** The registered requests by key. */
    @JvmField val nodeMap = LinkedHashMap<String, Request>()

    /** The same map under the name the registration effects use. */
    @JvmField val requests: LinkedHashMap<String, Request> = nodeMap

    /** A key asked for before its node was registered, or null. */
    @JvmField var pendingKey: String? = null

    /** Takes focus when the group holding the last focused request goes away (the screen's root). */
    @JvmField var holder: FocusRequester? = null

    /** The request that held focus last, or null once it is detached. */
    @JvmField var lastFocused: Request? = null

    /** The open overlay items, most recent last. */
    @JvmField val items: SnapshotStateList<ItemDescriptor> = mutableStateListOf()

    /** The overlay item that owns the keys, or null. */
    @JvmField val selectedItem: MutableState<ItemDescriptor?> = mutableStateOf(null)

    /** The key that holds focus, or null; a snapshot state, so readers recompose when focus moves. */
    @get:JvmName("focusedKey")
    var focusedKey: String? by mutableStateOf(null)
        private set

    /** True while some registered key holds focus. */
    @get:JvmName("hasFocus")
    val hasFocus: Boolean
        get() = focusedKey != null

    /** The focused request, or null. */
    val focused: Request?
        get() = focusedKey?.let { nodeMap[it] }

    override fun currentKey(): String? = focusedKey

    /** The focused key names the focusable's role ("set:parental", "menu:profile"). */
    fun currentRole(): String? = focusedKey

    fun currentRoute(): String? = focusedKey

    /** True while an overlay item is selected: its own handlers take the keys. */
    fun isLocked(): Boolean = selectedItem.value != null

    fun isFocused(key: String): Boolean = focusedKey == key

    /** The key of the focused item, or null. */
    fun focusedId(): String? = focusedKey

    /** Registers requester under key; a pending request for that key is carried out now. */
    fun register(key: String, requester: FocusRequester) {
        val existing = nodeMap[key]
        val request = if (existing != null && existing.requester === requester) existing else Request(key, requester)
        attach(request)
    }

    /** Puts request into nodeMap and carries out a pending request for its key. */
    fun attach(request: Request) {
        nodeMap[request.id] = request
        if (pendingKey == request.id) {
            requestFocus(request.id)
        }
    }

    fun unregister(key: String, requester: FocusRequester) {
        val request = nodeMap[key]
        if (request != null && request.requester === requester) {
            detach(request)
        }
    }

    /**
     * Removes request from nodeMap (when it still stands there) and forgets it as the last focused one; a key
     * whose node left holds focus no more, so the next screen's first focus is not held back by it.
     */
    fun detach(request: Request) {
        if (nodeMap[request.id] === request) {
            nodeMap.remove(request.id)
            if (focusedKey == request.id) {
                focusedKey = null
            }
        }
        if (lastFocused === request) {
            lastFocused = null
        }
    }

    /** Moves focus to key; true when it moved, false when the request waits for the key's node. */
    override fun requestFocus(key: String): Boolean {
        val request = nodeMap[key]
        if (request == null) {
            pendingKey = key
            return false
        }
        return try {
            request.requester.requestFocus()
            pendingKey = null
            true
        } catch (e: IllegalStateException) {
            // The node is registered but not placed yet: its placement carries the request out.
            pendingKey = key
            false
        }
    }

    fun focus(key: String): Boolean = requestFocus(key)

    fun request(key: String): Boolean = requestFocus(key)

    /** Called by a focusable when its focus changes. */
    fun onFocusChanged(key: String, focused: Boolean) {
        if (focused) {
            focusedKey = key
            nodeMap[key]?.let { lastFocused = it }
            if (pendingKey == key) {
                pendingKey = null
            }
        } else if (focusedKey == key) {
            focusedKey = null
        }
    }

    /**
     * Puts focus back where it belongs after an overlay closed: the pending key, else the last focused request,
     * else the holder.
     */
    fun refresh() {
        val target = pendingKey ?: lastFocused?.id
        if (target != null && requestFocus(target)) {
            return
        }
        try {
            holder?.requestFocus()
        } catch (e: IllegalStateException) {
            // The holder is not placed (the screen is leaving).
        }
    }

    /**
     * The home hero's carousel: every HERO_INTERVAL_MS the next item is shown, unless a key was pressed on the
     * hero meanwhile (heroTick moved), which restarts the wait. Runs until the caller's effect is cancelled.
     */
    suspend fun advanceHero(heroItems: State<List<*>>, heroTick: MutableIntState, heroIndex: MutableIntState) {
        while (true) {
            val tick = heroTick.intValue
            delay(HERO_INTERVAL_MS)
            val size = heroItems.value.size
            if (size > 1 && tick == heroTick.intValue) {
                heroIndex.intValue = (heroIndex.intValue + 1) % size
            }
        }
    }

    /** A key pressed while the hero holds focus holds the carousel on its item; focus moves as usual. */
    fun handleHeroKey(event: KeyEvent, heroTick: MutableIntState, heroIndex: MutableIntState, heroItems: State<List<*>>): Boolean {
        if (event.type == KeyEventType.KeyDown && focusedKey?.startsWith("hero:") == true) {
            heroTick.intValue = heroTick.intValue + 1
        }
        return false
    }

    companion object {
        const val HERO_INTERVAL_MS = 8000L
    }
}
