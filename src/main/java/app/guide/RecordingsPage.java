/*
 * Value for one page of recordings: a channel, its items, a next token and a retention period in
 * days. equals and hashCode both cover all four fields.
 */
package app.guide;

import app.media.text.TextAppender;
import java.util.ArrayList;

public final class RecordingsPage {
   public final int channel;
   public final ArrayList items;
   public final String next;
   public final int retentionDays;

   /**
    * The parameters run channel, retentionDays, next, items, which differs from the field order,
    * so every call site must follow this order.
    */
   public RecordingsPage(int channel, int retentionDays, String next, ArrayList items) {
      this.channel = channel;
      this.items = items;
      this.next = next;
      this.retentionDays = retentionDays;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RecordingsPage) {
            RecordingsPage that = (RecordingsPage)other;
            // items and next are compared with their own equals, so both must be non-null on this
            // page. The same-instance check returns true before any field is read.
            if (this.channel != that.channel || !this.items.equals(that.items) || !this.next.equals(that.next) || this.retentionDays != that.retentionDays) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines items, channel, next and retentionDays, which are the same fields that equals
      // checks.
      return TextAppender.mixHash((this.items.hashCode() + this.channel * 31) * 31, 31, this.next) + this.retentionDays;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("RecordingsPage(channel=");
      builder.append(this.channel);
      builder.append(", items=");
      builder.append(this.items);
      builder.append(", next=");
      builder.append(this.next);
      builder.append(", retentionDays=");
      builder.append(this.retentionDays);
      builder.append(")");
      return builder.toString();
   }
}
