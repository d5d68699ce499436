// Stand-in for media3's package-private androidx.media3.exoplayer.text.CuesResolver under its R8 name.
package e4;

import com.google.common.collect.ImmutableList;

public interface a_2 {
    /** addCues: true when the cues are active at the given time. */
    boolean b(i5.a_2 cues, long currentPositionUs);

    /** clear. */
    void clear();

    /** getCuesAtTimeUs. */
    ImmutableList e(long timeUs);

    /** getNextCueChangeTimeUs (Long.MIN_VALUE: none). */
    long n(long timeUs);

    /** getPreviousCueChangeTimeUs (unset: none). */
    long u(long timeUs);

    /** discardCuesBeforeTimeUs. */
    void w(long timeUs);
}
