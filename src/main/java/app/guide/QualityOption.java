/*
 * Holds one entry of the player's quality list as an immutable pair compared by both id and label.
 */
package app.guide;

/** One video quality the player offers: its id ("auto", "1080p", ...) and the label shown. */
public final class QualityOption {
    public final String id;
    public final String label;

    public QualityOption(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        // id is dereferenced directly here and in hashCode, so both expect a non-null id, while
        // label may be null.
        return this == other || other instanceof QualityOption && this.id.equals(((QualityOption) other).id)
                && java.util.Objects.equals(this.label, ((QualityOption) other).label);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + java.util.Objects.hashCode(this.label);
    }

    @Override
    public String toString() {
        return "QualityOption(id=" + this.id + ", label=" + this.label + ")";
    }
}
