// Stand-in for androidx.media3.extractor.CeaUtil under an invented name: consume is consume (SEI messages) and
// consumeAll is consumeCcData (cc_data of MPEG user data), handed on to the real ones.
package app.extract;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.TrackOutput;

public final class SampleUtil {
    private SampleUtil() {
    }

    /** CeaUtil.consume(presentationTimeUs, seiBuffer, outputs). */
    public static void consume(long presentationTimeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
        CeaUtil.consume(presentationTimeUs, seiBuffer, outputs);
    }

    /** CeaUtil.consumeCcData(presentationTimeUs, ccDataBuffer, outputs). */
    public static void consumeAll(long presentationTimeUs, ParsableByteArray ccDataBuffer, TrackOutput[] outputs) {
        CeaUtil.consumeCcData(presentationTimeUs, ccDataBuffer, outputs);
    }
}
