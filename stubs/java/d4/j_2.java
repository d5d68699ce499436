// Stand-in for androidx.media3.exoplayer.source.preload.PreloadMediaSource under its R8 name;
// wraps the real one, made by PreloadMediaSource.Factory.
package d4;

import android.os.Looper;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

/**
 * Wraps a real PreloadMediaSource made by PreloadMediaSource.Factory, which is always given the
 * fixed Control below and a DefaultMediaSourceFactory over DefaultHttpDataSource instead of a
 * caller-chosen control and media source factory; a starts the preload.
 */
public final class j_2 {
    public final PreloadMediaSource real;
    /** The preload thread's handler. */
    public final l3.f0_2 r;

    public j_2(b4.a_2 mediaSource, f4.v_2 trackSelector, g4.h_2 bandwidthMeter, r3.a_2[] rendererCapabilities,
            r3.l0_2 loadControl, Looper preloadLooper) {
        androidx.media3.exoplayer.RendererCapabilities[] capabilities =
                new androidx.media3.exoplayer.RendererCapabilities[rendererCapabilities.length];
        for (int i = 0; i < capabilities.length; i++) {
            capabilities[i] = rendererCapabilities[i].b();
        }
        PreloadMediaSource.Factory factory = new PreloadMediaSource.Factory(
                new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(new androidx.media3.datasource.DefaultHttpDataSource.Factory()),
                new Control(), trackSelector.real, bandwidthMeter.real, capabilities,
                loadControl.b().getAllocator(), preloadLooper);
        this.real = factory.createMediaSource(mediaSource);
        this.r = new l3.f0_2(preloadLooper);
    }

    /** PreloadMediaSource.preload. */
    public void a(long startPositionUs) {
        real.preload(startPositionUs);
    }

    /** Prepares the source and selects its tracks; loading waits for the player. */
    static final class Control implements PreloadMediaSource.PreloadControl {
        @Override
        public boolean onSourcePrepared(PreloadMediaSource mediaSource) {
            return true;
        }

        @Override
        public boolean onTracksSelected(PreloadMediaSource mediaSource) {
            return true;
        }

        @Override
        public boolean onContinueLoadingRequested(PreloadMediaSource mediaSource, long bufferedDurationUs) {
            return false;
        }

        @Override
        public void onUsedByPlayer(PreloadMediaSource mediaSource) {
        }

        @Override
        public void onLoadedToTheEndOfSource(PreloadMediaSource mediaSource) {
        }

        @Override
        public void onPreloadError(androidx.media3.exoplayer.source.preload.PreloadException error, PreloadMediaSource mediaSource) {
        }
    }
}
