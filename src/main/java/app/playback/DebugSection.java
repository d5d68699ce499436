/*
 * Pairs a section title with a list of rows. Equality, hashing and the text form all cover both
 * fields.
 */
package app.playback;

import java.util.List;

// Immutable data class for UI debug sections
public final class DebugSection {

    public final String title;

    public final List rows;

    public DebugSection(String title, List rows) {
        super();
        this.title = title;
        this.rows = rows;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DebugSection)) {
            return false;
        } else {
            DebugSection quad = (DebugSection) other;
            if (!e8.j_2.a(this.title, quad.title)) {
                return false;
            } else {
                return e8.j_2.a(this.rows, quad.rows);
            }
        }
    }

    public int hashCode() {
        // Both fields must be non-null, because hashCode is called on each of them directly. For
        // example, a title hash of 2 and a rows hash of 5 give 2 * 31 + 5 = 67.
        var result = this.title.hashCode();
        return result * 31 + this.rows.hashCode();
    }

    /**
     * Produces text of the form DebugSection(title=..., rows=...), with the rows list rendered
     * through its own toString.
     */
    public String toString() {
        StringBuilder quad = new StringBuilder();
        quad.append("DebugSection(title=");
        quad.append(this.title);
        quad.append(", rows=");
        quad.append(this.rows);
        quad.append(')');
        return quad.toString();
    }

}
