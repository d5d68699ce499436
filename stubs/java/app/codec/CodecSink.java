// Stand-in for media3's package-private androidx.media3.exoplayer.mediacodec.MediaCodecBufferEnqueuer under an
// invented name: start, flush, shutdown, queueInputBuffer (as queueInputBuffer2, offset 0), queueSecureInputBuffer
// (as queueSecureInputBuffer2, offset 0) and setParameters (as setParameters2).
package app.codec;

import android.os.Bundle;
import app.decoder.CryptoInfo;

public interface CodecSink {
    void start();

    void flush();

    void shutdown();

    /** queueInputBuffer(index, 0, size, presentationTimeUs, flags). */
    void queueInputBuffer2(long presentationTimeUs, int index, int size, int flags);

    /** queueSecureInputBuffer(index, 0, info, presentationTimeUs, flags). */
    void queueSecureInputBuffer2(int index, CryptoInfo info, long presentationTimeUs, int flags);

    /** setParameters(parameters). */
    void setParameters2(Bundle parameters);
}
