// Stand-in for androidx.media3.extractor.SeekMap under its R8 name: it is a SeekMap.
package l4;

import androidx.media3.extractor.SeekMap;

public interface a0_2 extends SeekMap {
    /** isSeekable. */
    boolean c();

    /** getSeekPoints. */
    c0_2 e(long timeUs);

    @Override
    default boolean isSeekable() {
        return c();
    }

    @Override
    default SeekMap.SeekPoints getSeekPoints(long timeUs) {
        return e(timeUs).real;
    }

    /** The real seek map as an a0_2. */
    static a0_2 of(SeekMap real) {
        if (real instanceof a0_2) {
            return (a0_2) real;
        }
        return new a0_2() {
            public boolean c() { return real.isSeekable(); }
            public c0_2 e(long timeUs) { return new c0_2(real.getSeekPoints(timeUs)); }
            public long getDurationUs() { return real.getDurationUs(); }
        };
    }
}
