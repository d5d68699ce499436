package app.channels;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Poster urls of programs found so far, keyed by channel number (high 32 bits) and start time (low 32 bits). The
 * revision moves on with every url stored, so composables that key on it look again.
 */
public final class PosterCache {
    public final ConcurrentHashMap<Long, String> urls = new ConcurrentHashMap<>();
    public final Revision revision = new Revision();

    /** Stores the poster url of the program of channel starting at start. */
    public final void put(int channel, int start, String url) {
        urls.put((long) channel << 32 | start & 0xffffffffL, url);
        revision.advance();
    }

    /** A counter held in snapshot state. */
    public static final class Revision {
        private final w.j1_2 value = w.q_2.v(0);

        public final int current() {
            return (Integer) value.getValue();
        }

        final void advance() {
            value.setValue(current() + 1);
        }
    }
}
