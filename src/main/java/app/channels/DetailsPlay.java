/*
 * Immutable value holding a play action's label, progress flag, progress fraction and play key.
 * Equality and hashing cover all four fields in declaration order, so two actions are
 * interchangeable only when every field matches.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

/** Play action shown on the details screen, with optional progress. */
public final class DetailsPlay {
    public final String label;
    /**
     * The flag and the progress value are stored independently; nothing here ties one to the
     * other.
     */
    public final boolean hasProgress;
    public final float progress;
    public final String playKey;

    public DetailsPlay(String label, boolean hasProgress, float progress, String playKey) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(playKey, "playKey");
        this.label = label;
        this.hasProgress = hasProgress;
        this.progress = progress;
        this.playKey = playKey;
    }

    public String toString() {
        return "DetailsPlay(label=" + this.label + ", hasProgress=" + this.hasProgress + ", progress=" + this.progress + ", playKey=" + this.playKey + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash chain: each field's hash is folded into the running result
        // in the same order that equals compares the fields.
        int result = this.label.hashCode();
        result = (31 * result) + Boolean.hashCode(this.hasProgress);
        result = (31 * result) + Float.hashCode(this.progress);
        return (31 * result) + this.playKey.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DetailsPlay)) return false;
        DetailsPlay play = (DetailsPlay) other;
        if (!Intrinsics.areEqual(this.label, play.label)) return false;
        if (this.hasProgress != play.hasProgress) return false;
        if (Float.compare(this.progress, play.progress) != 0) return false;
        if (!Intrinsics.areEqual(this.playKey, play.playKey)) return false;
        return true;
    }
}
