package app.channels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * How the video codecs of a title's versions rank: KNOWN lists the codecs the app knows, lowest
 * rank first; a codec it does not know ranks -1.
 */
public final class CodecRanking {
    public static final Set KNOWN = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "h264", "h265", "av1")));

    private CodecRanking() {
    }

    /** The codec's position in KNOWN; -1 when unknown. */
    public static int rank(String codec) {
        return new ArrayList<Object>(KNOWN).indexOf(codec);
    }
}
