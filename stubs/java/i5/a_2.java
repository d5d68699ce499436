// Stand-in for androidx.media3.extractor.text.CuesWithTiming under its R8 name: it is a CuesWithTiming,
// with the R8 field names (a cues, b startTimeUs, d endTimeUs) and constructor order (start, duration, cues).
package i5;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import com.google.common.collect.ImmutableList;
import java.util.List;

public class a_2 extends CuesWithTiming {
    /** cues. */
    public final ImmutableList<Cue> a;
    /** startTimeUs. */
    public final long b;
    /** durationUs. */
    public final long c;
    /** endTimeUs. */
    public final long d;

    public a_2(long startTimeUs, long durationUs, List<Cue> cues) {
        super(cues, startTimeUs, durationUs);
        this.a = this.cues;
        this.b = this.startTimeUs;
        this.c = this.durationUs;
        this.d = this.endTimeUs;
    }
}
