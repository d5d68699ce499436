/*
 * TimedItem that holds a list of searches with the time it was recorded. getItem always returns
 * the fixed name searches, so every instance shares one item name. Equality covers both the list
 * and the timestamp.
 */
package app.guide;

import java.util.List;
import app.media.util.Checks;

public final class Searches implements TimedItem {
   public final List list;
   public final long timestamp;

   public Searches(long timestamp, List list) {
      Checks.paramNotNull(list, "list");
      this.list = list;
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
      } else if (!(other instanceof Searches)) {
         return false;
      } else {
         Searches that = (Searches)other;
         if (!Checks.equal(this.list, that.list)) {
            return false;
         } else {
            return this.timestamp == that.timestamp;
         }
      }
   }

   @Override
   public final String getItem() {
      return "searches";
   }

   @Override
   public final int hashCode() {
      int hash = this.list.hashCode();
      long timestamp = this.timestamp;
      // The timestamp is folded as its high 32 bits XOR its low 32 bits, the same scheme that
      // Long.hashCode uses.
      return hash * 31 + (int)(timestamp ^ timestamp >>> 32);
   }

   @Override
   public final String toString() {
      return "Searches(list=" + this.list + ", at=" + this.timestamp + ")";
   }
}
