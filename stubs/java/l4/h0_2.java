// Stand-in for androidx.media3.extractor.TrackOutput under its R8 name: it is a TrackOutput, the real
// method names hand on to the R8 ones that implementers (TimingSink) write.
package l4;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

public interface h0_2 extends TrackOutput {
    /** sampleData(data, length). */
    void a(int length, l3.v_2 data);

    /** sampleMetadata. */
    void b(long timeUs, int flags, int size, int offset, g0_2 cryptoData);

    /** The sample stream's duration hint (no TrackOutput method in media3 1.5.1: implementers forward it). */
    void c(long durationUs);

    /** sampleData(input, length, allowEndOfInput), main part. */
    int d(i3.k_2 input, int length, boolean allowEndOfInput);

    /** format. */
    void e(i3.s_2 format);

    /** sampleData(data, length, sampleDataPart). */
    void f(l3.v_2 data, int length, int sampleDataPart);

    /** sampleData(input, length, allowEndOfInput). */
    int g(i3.k_2 input, int length, boolean allowEndOfInput);

    @Override
    default void format(Format format) {
        e(new i3.s_2(format));
    }

    @Override
    default int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        i3.k_2 reader = input instanceof i3.k_2 ? (i3.k_2) input : input::read;
        return g(reader, length, allowEndOfInput);
    }

    @Override
    default void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        l3.v_2 copy = l3.v_2.of(data);
        f(copy, length, sampleDataPart);
        data.setPosition(copy.b_3);
    }

    @Override
    default void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        b(timeUs, flags, size, offset, cryptoData == null ? null : new g0_2(cryptoData));
    }
}
