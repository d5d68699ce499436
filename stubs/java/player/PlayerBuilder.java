// Stand-in for androidx.media3.exoplayer.ExoPlayer.Builder under an invented name: the fields its caller
// sets (built, and factorySupplier, the load-control supplier), and build(), which builds the real ExoPlayer
// with them. Under Robolectric there is no video decoder, so the video renderer is the stand-in j4.m_2.
package player;

import android.content.Context;
import android.os.Handler;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import com.google.common.base.Supplier;
import java.util.ArrayList;

public class PlayerBuilder {
    public final Context context;
    /** Supplies the load control (ExoPlayer.Builder.loadControlSupplier). */
    public Supplier<?> factorySupplier;
    /** Whether build was called. */
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    /** Builds the real player with the supplied load control. */
    public ExoPlayer build() {
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context) {
            @Override
            protected void buildVideoRenderers(Context context, int extensionRendererMode, MediaCodecSelector mediaCodecSelector,
                    boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener,
                    long allowedVideoJoiningTimeMs, ArrayList<Renderer> out) {
                out.add(new j4.m_2(eventHandler, eventListener));
            }
        };
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context, renderersFactory);
        if (factorySupplier != null) {
            Object loadControl = factorySupplier.get();
            builder.setLoadControl(loadControl instanceof r3.l0_2 ? ((r3.l0_2) loadControl).b() : (LoadControl) loadControl);
        }
        return builder.build();
    }
}
