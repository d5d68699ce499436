/*
 * Immutable record of an installed package: its name, version name, numeric version code and
 * update timestamp. Value equality and hashing cover all four fields, toString prints all four,
 * and the display version is produced by HttpFetch from the code and the version name.
 */
package app.update;

import app.media.text.TextAppender;
import app.media.Strings;
import app.media.util.Formatter;
import app.media.util.Intrinsics;

public final class InstalledApp {
   public final String pkg;
   public final long code;
   public final String versionName;
   public final long updatedAt;

   public InstalledApp(String pkg, String versionName, long code, long updatedAt) {
      this.pkg = pkg;
      this.versionName = versionName;
      this.code = code;
      this.updatedAt = updatedAt;
   }

   public final long getCode() {
      return this.code;
   }

   /**
    * The result comes from HttpFetch.formatVersion, given this app's numeric code and version
    * name.
    */
   public final String getFormattedVersion() {
      Formatter formatter = HttpFetch.formatter;
      String versionName = this.versionName;
      return HttpFetch.formatVersion(this.code, versionName);
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }

   @Override
   public final boolean equals(Object other) {
      // Two records are equal only when package, version name, code and timestamp all match; the
      // checks stop at the first difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof InstalledApp)) {
         return false;
      } else {
         InstalledApp app = (InstalledApp) other;
         if (!Intrinsics.areEqual(this.pkg, app.pkg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.versionName, app.versionName)) {
            return false;
         } else if (this.code != app.code) {
            return false;
         } else {
            return this.updatedAt == app.updatedAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each long is folded to an int by XOR-ing its high and low halves, the same folding
      // Long.hashCode uses, and the parts are combined with multiplier 31, so equal records always
      // hash alike.
      int hash = TextAppender.append(this.pkg.hashCode() * 31, 31, this.versionName);
      long code = this.code;
      long updatedAt = this.updatedAt;
      return (hash + (int) (code ^ code >>> 32)) * 31 + (int) (updatedAt ^ updatedAt >>> 32);
   }

   @Override
   public final String toString() {
      return Strings.concatToBuilder("InstalledApp(pkg=", this.pkg, ", versionName=", this.versionName, ", code=")
            .append(this.code).append(", updatedAt=").append(this.updatedAt).append(")").toString();
   }
}
