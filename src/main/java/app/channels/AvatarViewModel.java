/*
 * Builds the avatar-picker screen state and keeps it in uiState. buildRows assembles a classics
 * row of numbered avatars and one row per expandable group in the groups field. When lastQuery
 * resolves to an image source, it also adds a row for the current avatar. refresh reruns it after
 * callers change groups, lastQuery, loading or initialized. The dismissed flag persists across
 * builds: once set it is never cleared here, so the current-avatar row keeps showing even after
 * that avatar appears in a group.
 */
package app.channels;

import app.guide.ImageKey;
import app.guide.ImageSource;
import app.guide.ImageSourceFactory;
import app.guide.NumberRef;
import app.guide.ChannelRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AvatarViewModel {
   public final ChannelRepository repository;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final ChannelRepository source;
   /**
    * Typed as Object but iterated as an Iterable of ExpandableItem in buildRows. Changing it shows
    * up only once refresh runs.
    */
   public Object groups;
   public int selectedIndex;
   public String lastQuery;
   public boolean loading;
   public boolean initialized;
   public boolean pendingLoad;
   public boolean dismissed;
   public final w.j1_2 uiState;
   /** True when the last load found the device offline, so no avatar groups were fetched. */
   public boolean offline;
   /** Tells (as a Boolean) whether the device is offline now; the owner sets it to its own network check. */
   public d8.a_2 offlineCheck;

   public AvatarViewModel(ChannelRepository repository, kotlinx.coroutines.CoroutineScope scope, ChannelRepository source) {
      e8.j_2.e(scope, "scope");
      this.repository = repository;
      this.scope = scope;
      this.source = source;
      this.groups = r7.u_2.k;
      // The first snapshot is built in the constructor, so groups has to be assigned on the line
      // before or buildRows would iterate a null.
      this.uiState = w.q_2.v(this.buildRows());
   }

   public final AvatarRows buildRows() {
      boolean found = false;
      j8.b_2 range = h2.l_2.g0(0, 12);
      ArrayList classicItems = new ArrayList<>(r7.o_2.l0(range, 10));
      Iterator iterator = range.iterator();
      while (true) {
         j8.c_2 rangeIterator = (j8.c_2)iterator;
         if (!rangeIterator.m) {
            break;
         }
         int number = rangeIterator.nextInt();
         // Each classic avatar is keyed by its number with an empty second argument, so items in
         // this row differ only by their NumberRef.
         classicItems.add(new AvatarItem(new NumberRef(number), ""));
      }

      AvatarRow classics = new AvatarRow("classicos", "Clássicos", classicItems, false, false, false);
      Object groups = this.groups;
      ArrayList rows = new ArrayList<>(r7.o_2.l0((Iterable)groups, 10));
      for (Iterator groupIterator = ((Iterable)groups).iterator(); groupIterator.hasNext();) {
         ExpandableItem group = (ExpandableItem)groupIterator.next();
         // Group fields map onto the AvatarRow constructor by position: id, label and children,
         // then isExpanded, isEnabled and isVisible fill loading, error and hasMore.
         rows.add(new AvatarRow(group.getId(), group.getLabel(), r7.n_2.O0(group.getChildren()), group.isExpanded(), group.isEnabled(), group.isVisible()));
      }

      // Only a key that is an ImageSource counts as the current avatar. Any other kind of key
      // leaves current null, and then no current row is built.
      ImageKey key = ImageSourceFactory.of(this.lastQuery);
      ImageSource current;
      if (key instanceof ImageSource) {
         current = (ImageSource)key;
      } else {
         current = null;
      }

      // The search stops at the first group item whose ref equals the current source, so found
      // only tells whether some group holds it, not which one.
      if (current != null && !rows.isEmpty()) {
         int size = rows.size();
         rowLoop:
         for (int index = 0; index < size; index++) {
            List items = ((AvatarRow)rows.get(index)).items;
            for (Object item : items) {
               if (((AvatarItem)item).ref.equals(current)) {
                  found = true;
                  break rowLoop;
               }
            }
         }
      }

      // Once the current avatar was missing from every group, it keeps its own row.
      if (current != null && !found) {
         this.dismissed = true;
      }

      AvatarRow currentRow;
      // Example: if the avatar is found in a group and dismissed is still false, current is
      // cleared and no current row appears. If an earlier build had set dismissed, the row appears
      // even though found is true.
      if (current != null) {
         if (found && !this.dismissed) {
            current = null;
         }

         if (current != null) {
            currentRow = new AvatarRow("atual", "Seu avatar", h2.l_2.M(new AvatarItem(current, "")), false, false, false);
         } else {
            currentRow = null;
         }
      } else {
         currentRow = null;
      }

      // The snapshot's loading and error flags come from the loading and initialized fields.
      return new AvatarRows(currentRow, classics, rows, this.loading, this.initialized);
   }

   public final void refresh() {
      AvatarRows rows = this.buildRows();
      // Rebuilds from the current fields and replaces the whole snapshot, with no diffing against
      // the previous one.
      this.uiState.setValue(rows);
   }
}
