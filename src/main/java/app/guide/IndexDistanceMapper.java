/*
 * Maps a StreamVariant to the absolute distance between its quality rank and a target index,
 * returned as an Integer. When zeroBased is false, a rank of 1 or more is first lowered by one.
 * For example, rank 3 against index 1 gives 1.
 */
package app.guide;

import functions.Callback1;
import app.util.AppHelpersKt;
import app.media.util.Checks;

public final class IndexDistanceMapper implements Callback1 {
   public final int index;
   public final boolean zeroBased;

   public IndexDistanceMapper(int index, boolean zeroBased) {
      this.index = index;
      this.zeroBased = zeroBased;
   }

   @Override
   public final Object invoke(Object item) {
      StreamVariant entry = (StreamVariant)item;
      Checks.paramNotNull(entry, "it");
      int rank = AppHelpersKt.qualityRank(entry.quality);
      int adjusted = rank;
      if (!this.zeroBased) {
         adjusted = rank;
         if (rank >= 1) {
            adjusted = rank - 1;
         }
      }

      return Math.abs(adjusted - this.index);
   }
}
