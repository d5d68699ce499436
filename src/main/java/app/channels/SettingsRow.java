/*
 * Immutable description of one settings line: a key and label, plus an optional subtitle, value
 * text, toggle and checked flags, and a tone. Equality and hashing cover every field, so an
 * unchanged row compares equal. A second constructor takes a bitmask that swaps chosen optional
 * fields for their defaults.
 */
package app.channels;

import app.media.text.TextAppender;

public final class SettingsRow {
   public final String rowKey;
   public final String label;
   public final String subtitle;
   public final String value;
   /**
    * toggle and checked are nullable Booleans, so null is a third state, distinct from false, in
    * equals and hashCode.
    */
   public final Boolean toggle;
   public final Boolean checked;
   public final ChannelTone tone;

   public SettingsRow(String id, String label, String subtitle, String value, Boolean toggle, Boolean checked, ChannelTone tone) {
      e8.j_2.e(id, "id");
      e8.j_2.e(label, "label");
      e8.j_2.e(tone, "tone");
      this.rowKey = id;
      this.label = label;
      this.subtitle = subtitle;
      this.value = value;
      this.toggle = toggle;
      this.checked = checked;
      this.tone = tone;
   }

   // Each set bit in defaults replaces the matching argument with its default value.
   public SettingsRow(String id, String label, String subtitle, String value, Boolean toggle, Boolean checked, ChannelTone tone, int defaults) {
      // Bits 4, 8, 0x10 and 0x20 null out subtitle, value, toggle and checked, and 0x40 sets tone
      // to ChannelTone.Normal. id and label are never defaulted. Example: defaults 0x44 drops
      // subtitle and uses Normal, keeping value, toggle and checked as passed.
      this(id, label, (defaults & 4) != 0 ? null : subtitle, (defaults & 8) != 0 ? null : value, (defaults & 0x10) != 0 ? null : toggle,
            (defaults & 0x20) != 0 ? null : checked, (defaults & 0x40) != 0 ? ChannelTone.Normal : tone);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettingsRow)) {
         return false;
      } else {
         SettingsRow row = (SettingsRow)other;
         if (!e8.j_2.a(this.rowKey, row.rowKey)) {
            return false;
         } else if (!e8.j_2.a(this.label, row.label)) {
            return false;
         } else if (!e8.j_2.a(this.subtitle, row.subtitle)) {
            return false;
         } else if (!e8.j_2.a(this.value, row.value)) {
            return false;
         } else if (!e8.j_2.a(this.toggle, row.toggle)) {
            return false;
         } else if (!e8.j_2.a(this.checked, row.checked)) {
            return false;
         } else {
            return this.tone == row.tone;
         }
      }
   }

   @Override
   public final int hashCode() {
      // rowKey and label are hashed directly, each nullable field adds 0 when null, and tone comes
      // last, in the same order that equals checks them.
      int result = TextAppender.hashWithString(this.rowKey.hashCode() * 31, 31, this.label);
      String subtitle = this.subtitle;
      result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
      String value = this.value;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      Boolean toggle = this.toggle;
      result = (result + (toggle == null ? 0 : toggle.hashCode())) * 31;
      Boolean checked = this.checked;
      result = (result + (checked != null ? checked.hashCode() : 0)) * 31;
      return this.tone.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SettingsRow(id=");
      builder.append(this.rowKey).append(", label=").append(this.label).append(", sub=").append(this.subtitle).append(", value=").append(this.value).append(", toggle=").append(this.toggle).append(", checked=").append(this.checked).append(", tone=").append(this.tone).append(')');
      return builder.toString();
   }
}
