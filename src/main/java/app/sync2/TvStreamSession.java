package app.sync2;

import app.guide.StreamVariant;
import java.util.HashMap;
import java.util.HashSet;

/**
 * What the session knows about failing streams: the ids of variants found broken (skipped by the quality fallback)
 * and, per channel number, the time of its latest playback failure (kept until the channel is reset).
 */
public class TvStreamSession {
    /** The time source of the failure times, in milliseconds. */
    public interface Clock {
        long now();
    }

    public final Clock clock;
    /** Ids of the variants whose stream is broken. */
    public final HashSet<String> brokenVariants = new HashSet<>();
    /** Channel number to the time of its latest failure. */
    public final HashMap<Integer, Long> failureTimes = new HashMap<>();

    public TvStreamSession(Clock clock) {
        this.clock = clock;
    }

    public TvStreamSession() {
        this(System::currentTimeMillis);
    }

    /** Forgets the failure of channel number and, when streamId is given, that this stream is broken. */
    public final void reset(int number, String streamId) {
        failureTimes.remove(number);
        if (streamId != null) {
            brokenVariants.remove(streamId);
        }
    }

    /** A variant can be tried when its stream is not broken and its channel has no failure on record. */
    public final boolean isUsable(StreamVariant variant) {
        return !brokenVariants.contains(variant.id) && !failureTimes.containsKey(variant.number());
    }
}
