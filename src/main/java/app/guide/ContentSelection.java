/*
 * Refers to a catalog entry by id: equality, hash and printed form all come from contentId, and
 * getId returns that same field.
 */
package app.guide;

import java.util.Objects;

/** A catalog entry (movie or series), by its content id. */
public final class ContentSelection implements ContentRef {
    public final String contentId;

    public ContentSelection(String contentId) {
        this.contentId = contentId;
    }

    public final String getId() {
        return this.contentId;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two selections with null ids be equal.
        return this == other || other instanceof ContentSelection
                && Objects.equals(this.contentId, ((ContentSelection) other).contentId);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null id, in line with that equality.
        return Objects.hashCode(this.contentId);
    }

    @Override
    public String toString() {
        return "ContentSelection(id=" + this.contentId + ")";
    }
}
