/*
 * Event that stores a full Prefs snapshot with its time stamp and reports it through TimedItem
 * under the fixed key prefs.
 */
package app.guide;

/* Todo o conjunto de preferências */
public final class PrefsSaved implements TimedItem {
    public final Prefs prefs;
    public final long time;

    public PrefsSaved(Prefs prefs, long time) {
        // prefs is checked and then kept by reference; the constructor takes prefs first and time
        // second.
        e8.j_2.e(prefs, "prefs");
        this.prefs = prefs;
        this.time = time;
    }

    @Override // app.guide.TimedItem
    public long getTimestamp() {
        return this.time;
    }

    public int hashCode() {
        // The hash is the Prefs hash times 31 plus the time folded to an int, as Long.hashCode
        // does.
        int hash = this.prefs.hashCode() * 31;
        long time = this.time;
        return hash + ((int) (time ^ (time >>> 32)));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrefsSaved)) {
            return false;
        }
        PrefsSaved prefsSaved = (PrefsSaved) other;
        if (!e8.j_2.a(this.prefs, prefsSaved.prefs) || this.time != prefsSaved.time) {
            return false;
        }
        return true;
    }

    public String toString() {
        // The text is labelled Preferences rather than PrefsSaved.
        return "Preferences(prefs=" + this.prefs + ", at=" + this.time + ")";
    }

    @Override // app.guide.TimedItem
    public String getItem() {
        return "prefs";
    }
}
