// Stand-in for androidx.media3.exoplayer.video.MediaCodecVideoRenderer under its R8 name. Under Robolectric
// there is no video decoder, so this renderer reads the samples of its stream and lets each one go when
// the playback position reaches its time, as a decoder releasing frames would; the sources, extractors
// and track selection before it are the real media3. Fields: q1 the output surface, X0 the event
// dispatcher, t1 whether the first frame since the last reset has been rendered, S the wakeup listener.
package j4;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public class m_2 extends BaseRenderer {
    /** How far ahead of the position a frame may be released, as a decoder's release window. */
    private static final long EARLY_US = 10_000L;

    public final h0_2 X0;
    /** The output surface. */
    public Surface q1;
    /** Whether the first frame was rendered since the last reset. */
    public boolean t1;
    /** The wakeup listener of the player (Renderer.MSG_SET_WAKEUP_LISTENER). */
    public r3.e0_2 S;
    public final DecoderCounters counters = new DecoderCounters();

    private final DecoderInputBuffer buffer = new DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_DISABLED);
    private Format format;
    private boolean pending;
    private long pendingTimeUs;
    private boolean inputEnded;
    private int consecutiveDropped;

    public m_2(Handler eventHandler, VideoRendererEventListener eventListener) {
        super(C.TRACK_TYPE_VIDEO);
        this.X0 = new h0_2(eventHandler, eventListener);
    }

    @Override
    public String getName() {
        return "MediaCodecVideoRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        return RendererCapabilities.create(MimeTypes.isVideo(format.sampleMimeType) ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_TYPE);
    }

    @Override
    protected void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws ExoPlaybackException {
        X0.real.enabled(counters);
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) {
        pending = false;
        inputEnded = false;
        t1 = false;
    }

    @Override
    protected void onDisabled() {
        pending = false;
        inputEnded = false;
        t1 = false;
        format = null;
        X0.real.disabled(counters);
    }

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        if (messageType == Renderer.MSG_SET_VIDEO_OUTPUT) {
            Surface surface = message instanceof Surface ? (Surface) message : null;
            if (surface != q1) {
                q1 = surface;
                t1 = false;
            }
        } else if (messageType == Renderer.MSG_SET_WAKEUP_LISTENER) {
            Renderer.WakeupListener listener = (Renderer.WakeupListener) message;
            S = listener == null ? null : listener::onWakeup;
        } else {
            super.handleMessage(messageType, message);
        }
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        while (true) {
            if (!pending) {
                if (inputEnded) {
                    return;
                }
                FormatHolder formatHolder = getFormatHolder();
                formatHolder.clear();
                buffer.clear();
                int result = readSource(formatHolder, buffer, SampleStream.FLAG_OMIT_SAMPLE_DATA);
                if (result == C.RESULT_FORMAT_READ) {
                    format = formatHolder.format;
                    X0.real.inputFormatChanged(format, null);
                    continue;
                }
                if (result != C.RESULT_BUFFER_READ) {
                    return;
                }
                if (buffer.isEndOfStream()) {
                    inputEnded = true;
                    return;
                }
                counters.queuedInputBufferCount++;
                pending = true;
                pendingTimeUs = buffer.timeUs;
            }
            if (pendingTimeUs > positionUs + EARLY_US) {
                return;
            }
            // The frame is due (or late): it counts as rendered; the first one is reported.
            pending = false;
            if (pendingTimeUs < getLastResetPositionUs()) {
                counters.skippedOutputBufferCount++;
                continue;
            }
            counters.renderedOutputBufferCount++;
            consecutiveDropped = 0;
            if (!t1 && q1 != null) {
                Handler handler = X0.b;
                if (handler != null) {
                    handler.post(new f0_2(X0, q1, SystemClock.elapsedRealtime()));
                }
                t1 = true;
            }
        }
    }

    /** updateDroppedBufferCounters(droppedInputBufferCount, droppedDecoderBufferCount). */
    public void S0(int droppedInputBufferCount, int droppedDecoderBufferCount) {
        counters.droppedInputBufferCount += droppedInputBufferCount;
        int dropped = droppedInputBufferCount + droppedDecoderBufferCount;
        counters.droppedBufferCount += dropped;
        consecutiveDropped += dropped;
        counters.maxConsecutiveDroppedBufferCount = Math.max(consecutiveDropped, counters.maxConsecutiveDroppedBufferCount);
    }

    @Override
    public boolean isReady() {
        return format != null && (pending || inputEnded || isSourceReady());
    }

    @Override
    public boolean isEnded() {
        return inputEnded && !pending;
    }
}
