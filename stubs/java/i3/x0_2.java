// Stand-in for androidx.media3.common.Timeline's static members under its R8 name: a_3 is Timeline.EMPTY.
package i3;

import androidx.media3.common.Timeline;

public final class x0_2 {
    /** Timeline.EMPTY */
    public static final Timeline a_3 = Timeline.EMPTY;

    private x0_2() {
    }
}
