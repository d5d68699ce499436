/*
 * Serves as the first key in SortComparator mode 0, which adds an index tie-break. Each element is
 * an IndexedValue whose value is a Map.Entry holding a WatchProgress.
 */
package app.guide;

import collections.GuideCardUi;
import kotlin.collections.IndexedValue;
import java.util.Comparator;
import java.util.Map;

/** Orders indexed progress entries by position, largest first. */
public final class TimestampComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      WatchProgress secondProgress = (WatchProgress)((Map.Entry)((IndexedValue)second).getValue()).getValue();
      // Passing the second element's position first is what puts larger positions ahead.
      return GuideCardUi.compare(secondProgress.position, ((WatchProgress)((Map.Entry)((IndexedValue)first).getValue()).getValue()).position);
   }
}
