/*
 * Immutable category value. The constructor reads a bit mask: bit 2 discards groupId, bit 4
 * discards genre and bit 8 discards adult, putting null, null and false in their place. equals,
 * hashCode and toString cover all four fields.
 */
package app.channels;

import app.media.text.TextAppender;

public final class Category {
    public final boolean adult;
    public final String genre;
    public final String groupId;
    public final String label;

    /**
     * The passed values are replaced before being stored. For example, mask 6 with groupId "g",
     * genre "x" and adult true stores null, null and true, because bit 8 is clear.
     */
    public Category(int mask, String label, String groupId, String genre, boolean adult) {
        e8.j_2.e(label, "label");
        groupId = (mask & 2) != 0 ? null : groupId;
        genre = (mask & 4) != 0 ? null : genre;
        adult = (mask & 8) != 0 ? false : adult;
        this.label = label;
        this.groupId = groupId;
        this.genre = genre;
        this.adult = adult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category category = (Category) other;
        if (e8.j_2.a(this.label, category.label) && e8.j_2.a(this.groupId, category.groupId) && e8.j_2.a(this.genre, category.genre) && this.adult == category.adult) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash follows the usual 31-multiplier chain over label, groupId, genre and adult. A
        // null groupId or genre counts as 0, but label is dereferenced directly.
        int labelHash = this.label.hashCode() * 31;
        String groupId = this.groupId;
        int groupHash = (labelHash + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String genre = this.genre;
        return TextAppender.hashBoolean(this.adult) + ((groupHash + (genre != null ? genre.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Category(label=" + this.label + ", groupId=" + this.groupId + ", genre=" + this.genre + ", adult=" + this.adult + ")";
    }
}
