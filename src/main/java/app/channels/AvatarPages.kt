package app.channels

import app.guide.ImageSource
import app.sync2.AccountRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/** How many avatars one page of a group asks the platform for. */
const val AVATAR_PAGE_SIZE = 24

/**
 * Loads the next page of the avatar group groupId (TVCore.avatarPage through the account's TvApiClient) into
 * the group's children. As buildRows reads the group: expanded is the row's loading, visible its hasMore;
 * detail keeps the cursor of the next page (null before the first page). Nothing happens for a group not
 * among groups, while one of its pages loads, after its last page, or while offline. A page that comes
 * after the picker was opened again (selectedIndex moved on) is dropped.
 */
fun AvatarViewModel.loadAvatarPage(groupId: String) {
    @Suppress("UNCHECKED_CAST")
    val group = (groups as Iterable<Any?>).filterIsInstance<ExpandableItem>().firstOrNull { it.id == groupId } ?: return
    if (group.expanded || group.detail != null && !group.visible) return
    if (offlineCheck?.b() == true) return
    val repository = repository as? AccountRepository ?: return
    val generation = selectedIndex
    group.expanded = true
    refresh()
    scope.launch {
        try {
            val page = repository.authSource.avatarPage(groupId, AVATAR_PAGE_SIZE, group.detail ?: "")
            if (generation != selectedIndex) return@launch
            for (avatar in page.avatars) {
                group.children.add(AvatarItem(ImageSource(avatar.imageKey ?: ""), avatar.label ?: ""))
            }
            group.detail = page.nextCursor
            group.visible = page.nextCursor.isNotEmpty()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // A failed page leaves the group as it was; the next focus near the row's end asks again.
            if (generation != selectedIndex) return@launch
        }
        group.expanded = false
        refresh()
    }
}
