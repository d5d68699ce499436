/*
 * Value type naming one settings section by key, icon and label, compared, hashed and printed
 * field by field.
 */
package app.channels;

import app.media.text.TextAppender;

public final class SettingsSection {
   public final String key;
   public final String icon;
   public final String label;

   public SettingsSection(String key, String icon, String label) {
      super();
      this.key = key;
      this.icon = icon;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettingsSection)) {
         return false;
      } else {
         SettingsSection section = (SettingsSection)other;
         if (!e8.j_2.a(this.key, section.key)) {
            return false;
         } else if (!e8.j_2.a(this.icon, section.icon)) {
            return false;
         } else {
            return e8.j_2.a(this.label, section.label);
         }
      }
   }

   @Override
   public final int hashCode() {
      // key and label have hashCode called on them directly, so a null in either makes this method
      // throw NullPointerException.
      int result = TextAppender.hashWithString(this.key.hashCode() * 31, 31, this.icon);
      return this.label.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SettingsSection(key=");
      builder.append(this.key).append(", icon=").append(this.icon).append(", label=").append(this.label).append(')');
      return builder.toString();
   }
}
