/*
 * Compares history items by a key that mode chooses, always through GuideCardUi.compare. Mode 0
 * compares TimedItem timestamps, and every other mode compares SortEntry ranks. Arguments must be
 * of the mode's type, or the cast fails with ClassCastException.
 */
package app.guide;

import collections.GuideCardUi;
import java.util.Comparator;
import sorting.SortEntry;

public final class HistoryComparator implements Comparator {
   public final int mode;

   public HistoryComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result;
      switch (this.mode) {
         case 0:
            result = GuideCardUi.compare(((TimedItem)first).getTimestamp(), ((TimedItem)second).getTimestamp());
            break;
         case 1:
            result = GuideCardUi.compare(((SortEntry)first).rank, ((SortEntry)second).rank);
            break;
         default:
            result = GuideCardUi.compare(((SortEntry)first).rank, ((SortEntry)second).rank);
      }

      return result;
   }
}
