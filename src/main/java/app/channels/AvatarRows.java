/*
 * Immutable snapshot of the avatar screen: an optional current-avatar row, the classics row, the
 * group rows and screen-level loading and error flags, with field-by-field equality, hashing and a
 * string form. AvatarViewModel builds one per rebuild and stores it in its uiState.
 */
package app.channels;

import app.media.text.TextAppender;

import java.util.ArrayList;

public final class AvatarRows {
   /**
    * May be null, and equals and hashCode allow for that. classics and groups have equals and
    * hashCode called on them directly, so they must not be null.
    */
   public final AvatarRow current;
   public final AvatarRow classics;
   public final ArrayList groups;
   public final boolean loading;
   public final boolean error;

   public AvatarRows(AvatarRow current, AvatarRow classics, ArrayList groups, boolean loading, boolean error) {
      super();
      this.current = current;
      this.classics = classics;
      this.groups = groups;
      this.loading = loading;
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AvatarRows)) {
         return false;
      } else {
         AvatarRows rows = (AvatarRows)other;
         if (!e8.j_2.a(this.current, rows.current)) {
            return false;
         } else if (!this.classics.equals(rows.classics)) {
            return false;
         } else if (!this.groups.equals(rows.groups)) {
            return false;
         } else if (this.loading != rows.loading) {
            return false;
         } else {
            return this.error == rows.error;
         }
      }
   }

   @Override
   public final int hashCode() {
      AvatarRow current = this.current;
      // A null current contributes 0. Each later field is added and the sum is multiplied by 31,
      // in the same order that equals compares them.
      int result = (current == null ? 0 : current.hashCode()) * 31;
      result = (this.classics.hashCode() + result) * 31;
      result = (this.groups.hashCode() + result) * 31;
      result = (TextAppender.hashBoolean(this.loading) + result) * 31;
      return TextAppender.hashBoolean(this.error) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AvatarRows(current=");
      builder.append(this.current).append(", classics=").append(this.classics).append(", groups=").append(this.groups).append(", loading=").append(this.loading).append(", error=").append(this.error).append(')');
      return builder.toString();
   }
}
