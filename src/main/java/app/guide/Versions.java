/*
 * TimedItem that holds a map of versions with the time it was recorded. getItem returns the fixed
 * name versions. The constructor takes the map first, whereas Searches takes the timestamp first.
 * Equality covers both the map and the timestamp.
 */
package app.guide;

import java.util.Map;
import app.media.util.Checks;

public final class Versions implements TimedItem {
   public final Map map;
   public final long timestamp;

   public Versions(Map map, long timestamp) {
      Checks.paramNotNull(map, "map");
      this.map = map;
      this.timestamp = timestamp;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Versions)) {
         return false;
      } else {
         Versions that = (Versions)other;
         if (!Checks.equal(this.map, that.map)) {
            return false;
         } else {
            return this.timestamp == that.timestamp;
         }
      }
   }

   @Override
   public final String getItem() {
      return "versions";
   }

   @Override
   public final int hashCode() {
      int hash = this.map.hashCode();
      long timestamp = this.timestamp;
      // Folds the timestamp as Searches does, combining its high 32 bits and low 32 bits with XOR.
      return hash * 31 + (int)(timestamp ^ timestamp >>> 32);
   }

   @Override
   public final String toString() {
      return "Versions(map=" + this.map + ", at=" + this.timestamp + ")";
   }
}
