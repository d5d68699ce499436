// Stand-in for androidx.media3.extractor.SeekMap.SeekPoints under an R8-style name (the first commit's
// util.pair.ObjectPair has the same two fields; stubs cannot name app classes).
package l4;

import androidx.media3.extractor.SeekMap;

public final class c0_2 {
    public final SeekMap.SeekPoints real;
    public final b0_2 first;
    public final b0_2 second;

    public c0_2(SeekMap.SeekPoints real) {
        this.real = real;
        this.first = new b0_2(real.first);
        this.second = new b0_2(real.second);
    }

    public c0_2(b0_2 first, b0_2 second) {
        this(new SeekMap.SeekPoints(first.real, second.real));
    }
}
