/*
 * Value type for a DownloadChunk that carries only a key. Two instances are equal when their keys
 * are equal. hashCode calls key.hashCode() directly, so hashing needs a non-null key.
 */
package app.guide;

import app.media.util.Checks;
import app.media.Strings;

public final class Ready implements DownloadChunk {
   public final String key;

   public Ready(String key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ready)) {
         return false;
      } else {
         Ready that = (Ready)other;
         if (!Checks.equal(this.key, that.key)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      return Strings.surround("Ready(key=", this.key, ")");
   }
}
