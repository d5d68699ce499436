/*
 * Immutable value holding one row of avatars: a key, a display title, its item list and three
 * flags. Equality, hashing and the string form work field by field, so two rows built from the
 * same data compare equal.
 */
package app.channels;

import app.media.text.TextAppender;

import java.util.List;

public final class AvatarRow {
   public final String rowKey;
   public final String title;
   /**
    * Raw list that is compared and hashed through its own equals and hashCode, so row equality
    * depends on how the element type defines equality.
    */
   public final List items;
   public final boolean loading;
   public final boolean error;
   public final boolean hasMore;

   public AvatarRow(String id, String title, List items, boolean loading, boolean error, boolean hasMore) {
      e8.j_2.e(id, "id");
      e8.j_2.e(title, "title");
      // The constructor parameter id is stored as rowKey, and toString still prints it under the
      // label id.
      this.rowKey = id;
      this.title = title;
      this.items = items;
      this.loading = loading;
      this.error = error;
      this.hasMore = hasMore;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AvatarRow)) {
         return false;
      } else {
         AvatarRow row = (AvatarRow)other;
         if (!e8.j_2.a(this.rowKey, row.rowKey)) {
            return false;
         } else if (!e8.j_2.a(this.title, row.title)) {
            return false;
         } else if (!e8.j_2.a(this.items, row.items)) {
            return false;
         } else if (this.loading != row.loading) {
            return false;
         } else if (this.error != row.error) {
            return false;
         } else {
            return this.hasMore == row.hasMore;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds rowKey, title and items into a running value multiplied by 31 at each step, then
      // adds the three flags the same way, in the order equals checks them. rowKey has hashCode
      // called on it directly, so it must not be null here.
      int result = TextAppender.hashWithObject(TextAppender.hashWithString(this.rowKey.hashCode() * 31, 31, this.title), 31, this.items);
      result = (TextAppender.hashBoolean(this.loading) + result) * 31;
      result = (TextAppender.hashBoolean(this.error) + result) * 31;
      return TextAppender.hashBoolean(this.hasMore) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AvatarRow(id=");
      builder.append(this.rowKey).append(", title=").append(this.title).append(", items=").append(this.items).append(", loading=").append(this.loading).append(", error=").append(this.error).append(", hasMore=").append(this.hasMore).append(')');
      return builder.toString();
   }
}
