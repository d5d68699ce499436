/*
 * TimedItem recording that a key was marked or unmarked as watched at a given time. getItem
 * prefixes the key with watched:, so an add and a removal for the same key share one item name,
 * and only the add flag tells them apart. Equality and hashing cover the key, the flag and the
 * timestamp.
 */
package app.guide;

import app.media.text.TextAppender;
import app.media.util.Checks;
import app.media.Strings;

public final class Watched implements TimedItem {
   public final String key;
   public final boolean add;
   public final long timestamp;

   public Watched(long timestamp, String key, boolean add) {
      Checks.paramNotNull(key, "key");
      this.key = key;
      this.add = add;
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
      } else if (!(other instanceof Watched)) {
         return false;
      } else {
         Watched that = (Watched)other;
         if (!Checks.equal(this.key, that.key)) {
            return false;
         } else if (this.add != that.add) {
            return false;
         } else {
            return this.timestamp == that.timestamp;
         }
      }
   }

   @Override
   public final String getItem() {
      return Strings.concat("watched:", this.key);
   }

   @Override
   public final int hashCode() {
      int addHash;
      // 1231 and 1237 are the values that Boolean.hashCode uses for true and false.
      if (this.add) {
         addHash = 1231;
      } else {
         addHash = 1237;
      }

      int keyHash = this.key.hashCode();
      long timestamp = this.timestamp;
      // Starts from the key hash, then adds the flag and then the folded timestamp, multiplying by
      // 31 between steps.
      return (keyHash * 31 + addHash) * 31 + (int)(timestamp ^ timestamp >>> 32);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Watched(key=");
      builder = builder.append(this.key).append(", add=").append(this.add).append(", at=");
      return TextAppender.finish(this.timestamp, ")", builder);
   }
}
