/*
 * Comparator with two behaviours chosen by mode, where the type of delegate depends on the mode.
 * Mode 0 sorts IndexedValue-wrapped map entries of WatchProgress with a TimestampComparator
 * delegate and then breaks ties by index. Any other mode compares ContentDetails by whether their
 * genre matches the genre of a MovieInfo delegate. A delegate of the wrong type fails its cast on
 * the first compare.
 */
package app.guide;

import collections.GuideCardUi;
import kotlin.collections.IndexedValue;
import java.util.Comparator;
import java.util.Map;
import app.media.util.Checks;

public final class SortComparator implements Comparator {
   public final int mode;
   public final Object delegate;

   public SortComparator(int mode, Object delegate) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            // By progress position, ties broken by index (reversed for started entries)
            int result = ((TimestampComparator)this.delegate).compare(first, second);
            if (result == 0) {
               IndexedValue firstItem = (IndexedValue)first;
               int firstIndex = firstItem.getIndex();
               // An entry whose position is above 0 ranks by its negated index. For example, tied
               // entries at index 2 and index 5 get ranks -2 and -5.
               Integer firstRank = ((WatchProgress)((Map.Entry)firstItem.getValue()).getValue()).position > 0L ? -firstIndex : firstIndex;
               IndexedValue secondItem = (IndexedValue)second;
               int secondIndex = secondItem.getIndex();
               result = GuideCardUi.compare(firstRank, ((WatchProgress)((Map.Entry)secondItem.getValue()).getValue()).position > 0L ? -secondIndex : secondIndex);
            }

            return result;
         }
         default: {
            // Items sharing the reference movie's genre come first
            String secondGenre = ((ContentDetails)second).genre;
            MovieInfo reference = (MovieInfo)this.delegate;
            // The second item's genre match is passed first, which reverses the order of the two
            // flags.
            return GuideCardUi.compare(Checks.equal(secondGenre, reference.movie.genre), Checks.equal(((ContentDetails)first).genre, reference.movie.genre));
         }
      }
   }
}
