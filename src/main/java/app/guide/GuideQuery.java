/*
 * Wraps the typed search text as a value, so two queries with the same text are equal and hash
 * alike, two null texts included.
 */
package app.guide;

import java.util.Objects;

/** A guide search: the text typed. */
public final class GuideQuery {
    public final String text;

    public GuideQuery(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideQuery)) {
            return false;
        }
        GuideQuery that = (GuideQuery) other;
        return Objects.equals(this.text, that.text);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the one field in an array, so the result is 31 plus the text's hash,
        // not the text's hash itself.
        return Objects.hash(text);
    }

    @Override
    public String toString() {
        return "GuideQuery(text=" + this.text + ")";
    }
}
