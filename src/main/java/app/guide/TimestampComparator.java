package app.guide;

import collections.GuideCardUi;
import collections.IndexedItem;
import java.util.Comparator;
import java.util.Map;

/** Orders indexed progress entries by position, largest first. */
public final class TimestampComparator implements Comparator {
   /**
    * Each argument must be an IndexedItem whose value is a Map.Entry holding a Progress; anything
    * else fails the cast.
    */
   @Override
   public final int compare(Object first, Object second) {
      Progress secondProgress = (Progress)((Map.Entry)((IndexedItem)second).value).getValue();
      return GuideCardUi.compare(secondProgress.position, ((Progress)((Map.Entry)((IndexedItem)first).value).getValue()).position);
   }
}
