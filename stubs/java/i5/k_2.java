// Stand-in for androidx.media3.extractor.text.SubtitleParser.OutputOptions under its R8 name.
package i5;

import androidx.media3.extractor.text.SubtitleParser;

public final class k_2 {
    public final SubtitleParser.OutputOptions real;
    /** startTimeUs. */
    public final long a;
    /** outputAllCues. */
    public final boolean b;

    public k_2(SubtitleParser.OutputOptions real) {
        this.real = real;
        this.a = real.startTimeUs;
        this.b = real.outputAllCues;
    }
}
