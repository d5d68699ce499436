package app.render;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;

/** A child of a RendererHost: its track groups are known once it has prepared. */
public class RendererSlot {

    /** The prepared slot's track groups; null before. */
    public Tracks group;

    /** Called before group is read: the slot must have prepared by then. */
    public void prepare() {
        if (this.group == null) {
            throw new IllegalStateException("RendererSlot read before it prepared");
        }
    }

    /** A slot's track groups (media3's TrackGroupArray): size groups, read by index. */
    public static final class Tracks {
        public final TrackGroupArray array;
        public final int size;

        public Tracks(TrackGroupArray array) {
            this.array = array;
            this.size = array.length;
        }

        public TrackGroup get(int index) {
            return this.array.get(index);
        }
    }
}
