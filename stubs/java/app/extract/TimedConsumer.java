// Stand-in for androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer under an invented name: it is a
// SeiConsumer; consume(presentationTimeUs, seiBuffer) hands on to dispatchTimed, which implementers write.
package app.extract;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;

public interface TimedConsumer extends ReorderingSeiMessageQueue.SeiConsumer {
    void dispatchTimed(long presentationTimeUs, ParsableByteArray seiBuffer);

    @Override
    default void consume(long presentationTimeUs, ParsableByteArray seiBuffer) {
        dispatchTimed(presentationTimeUs, seiBuffer);
    }
}
