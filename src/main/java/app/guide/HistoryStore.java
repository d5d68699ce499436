/*
 * Keeps a queue of PendingChange entries together with a version map and the latest timestamp
 * seen. addProfileEntries appends changes at the end, and trim removes them from the front.
 * removeProfile and removeEntriesFrom remove entries from any position. Each of these three
 * removing methods clears the version map once the queue becomes empty. restore replaces both
 * collections with the contents of a SyncPayload.
 */
package app.guide;

import androidx.lifecycle.TypeChecks;
import collections.CollectionEdits;
import collections.Collections2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.media.util.Checks;
import app.ui.ProfileSemanticsAction;

public final class HistoryStore {
   /**
    * restore only raises this value, by keeping the larger of the stored value and the payload's
    * value.
    */
   public long latestTimestamp;
   public final ArrayList entries = new ArrayList<>();
   public final HashMap versions = new HashMap<>();

   public final void trim(int count) {
      ArrayList entries = this.entries;
      // Removes at most count entries from the front. For example, count 5 on 3 entries removes 3,
      // and a negative count removes none.
      int toRemove = Math.min(count, entries.size());
      if (toRemove < 0) {
         toRemove = 0;
      }

      for (int i = 0; i < toRemove; i++) {
         // Removing index 0 each time drops the oldest entries first.
         entries.remove(0);
      }

      if (entries.isEmpty()) {
         this.versions.clear();
      }
   }

   public final void removeProfile(String profileId) {
      Checks.paramNotNull(profileId, "profileId");
      ProfileSemanticsAction matcher = new ProfileSemanticsAction(profileId, 6);
      ArrayList entries = this.entries;
      // Every entry that the matcher built from profileId accepts is removed in one pass.
      CollectionEdits.removeMatching(entries, matcher);
      if (entries.isEmpty()) {
         this.versions.clear();
      }
   }

   public final void addProfileEntries(String profileId, List list) {
      Checks.paramNotNull(profileId, "profileId");
      // An empty list adds nothing, so this method never queues a PendingChange whose change list
      // is empty.
      if (!list.isEmpty()) {
         PendingChange change = new PendingChange(profileId, Collections2.copyToList(list));
         this.entries.add(change);
      }
   }

   public final void restore(SyncPayload payload) {
      ArrayList entries = this.entries;
      entries.clear();
      CollectionEdits.addEach(entries, payload.getEntries());
      HashMap versions = this.versions;
      versions.clear();
      versions.putAll(payload.getVersions());
      // Entries and versions are overwritten completely, but the timestamp never moves back. For
      // example, a stored value of 500 with a payload value of 300 stays 500.
      this.latestTimestamp = Math.max(this.latestTimestamp, payload.getLatestTimestamp());
   }

   /**
    * Strips droppable items from the profile's pending changes starting at the given index,
    * removing changes that end up empty.
    */
   public final void removeEntriesFrom(String profileId, int index) {
      Checks.paramNotNull(profileId, "profileId");
      // A negative start index is treated as 0.
      if (index < 0) {
         index = 0;
      }

      while (true) {
         ArrayList entries = this.entries;
         // The size is checked again on every pass because removals shrink the list.
         if (index >= entries.size()) {
            return;
         }

         PendingChange change = (PendingChange)entries.get(index);
         if (Checks.equal(change.getProfileId(), profileId)) {
            List items = change.getChanges();
            if (!TypeChecks.isCollection(items) || !items.isEmpty()) {
               // A first scan checks whether anything is droppable, so a change with no droppable
               // items keeps the same object.
               boolean hasDroppable = false;
               for (Object item : items) {
                  if (item instanceof DroppableItem) {
                     hasDroppable = true;
                     break;
                  }
               }

               if (hasDroppable) {
                  ArrayList kept = new ArrayList<>();
                  for (Object item : change.getChanges()) {
                     if (!(item instanceof DroppableItem)) {
                        kept.add(item);
                     }
                  }

                  // If every item was droppable, the whole change is removed.
                  if (kept.isEmpty()) {
                     entries.remove(index);
                     if (entries.isEmpty()) {
                        this.versions.clear();
                     }
                     // The index is not advanced, because the next entry has shifted into this
                     // slot. For example, removing index 2 of five entries moves the old index 3
                     // to index 2, and that entry is checked next.
                     continue;
                  }

                  // Otherwise the change is replaced, at the same position, by a new one that
                  // holds only the kept items.
                  entries.set(index, new PendingChange(profileId, kept));
               }
            }
         }

         index++;
      }
   }
}
