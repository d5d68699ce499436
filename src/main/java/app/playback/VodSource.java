package app.playback;

/** A movie or episode, by its catalog key. Equality uses the key only. */
public final class VodSource implements PlaybackSource {
    public final String key;

    public VodSource(String key) {
        e8.j_2.e(key, "key");
        this.key = key;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VodSource && this.key.equals(((VodSource) obj).key);
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        return "Vod(key=" + this.key + ")";
    }
}
