/*
 * Records a watch-progress value for a content key at a time stamp. It is reported through
 * TimedItem with an item key built from progress: and the content key. The value may be null, and
 * hashCode allows for that case.
 */
package app.guide;

import app.media.Strings;
import app.media.text.TextAppender;

/* Evento de progresso, identificado pela chave. */
public final class ProgressEntry implements TimedItem {
    public final String key;
    public final WatchProgress value;
    public final long time;

    public ProgressEntry(String key, WatchProgress value, long time) {
        // Only the key is checked; value is stored as given, so null is accepted.
        e8.j_2.e(key, "key");
        this.key = key;
        this.value = value;
        this.time = time;
    }

    @Override // app.guide.TimedItem
    public long getTimestamp() {
        return this.time;
    }

    public int hashCode() {
        int hash = this.key.hashCode() * 31;
        WatchProgress watchProgress = this.value;
        // A null value adds 0 before the time is folded in as Long.hashCode does.
        int hash2 = (hash + (watchProgress == null ? 0 : watchProgress.hashCode())) * 31;
        long time = this.time;
        return hash2 + ((int) (time ^ (time >>> 32)));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressEntry)) {
            return false;
        }
        ProgressEntry progressEntry = (ProgressEntry) other;
        if (!e8.j_2.a(this.key, progressEntry.key) || !e8.j_2.a(this.value, progressEntry.value) || this.time != progressEntry.time) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Progress(key=");
        sb.append(this.key);
        sb.append(", value=");
        // StringBuilder prints a null value as the text null.
        sb.append(this.value);
        sb.append(", at=");
        return TextAppender.appendAndBuild(this.time, ")", sb);
    }

    @Override // app.guide.TimedItem
    public String getItem() {
        // Only the content key forms the item key, so successive progress updates for the same
        // content share it and are told apart by time.
        return Strings.concat("progress:", this.key);
    }
}
