// Stand-in for androidx.media3.extractor.ExtractorOutput under its R8 name: it is an ExtractorOutput.
package l4;

public interface o_2 extends androidx.media3.extractor.ExtractorOutput {
    /** endTracks. */
    void i();

    /** seekMap. */
    void o(a0_2 seekMap);

    /** track(id, type). */
    h0_2 x(int id, int type);

    @Override
    default void endTracks() {
        i();
    }

    @Override
    default void seekMap(androidx.media3.extractor.SeekMap seekMap) {
        o(a0_2.of(seekMap));
    }

    @Override
    default androidx.media3.extractor.TrackOutput track(int id, int type) {
        return x(id, type);
    }
}
