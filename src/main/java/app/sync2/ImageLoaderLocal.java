package app.sync2;

import androidx.compose.runtime.CompositionLocalKt;

/**
 * The composition local through which screens reach the app's ImageLoader (provided by the app
 * content from its AppContext; null outside it or before the SDK is open).
 */
public abstract class ImageLoaderLocal {
    public static final w.o2_2 LOCAL = new w.o2_2(CompositionLocalKt.staticCompositionLocalOf(() -> null));

    /** The image at url for width by height from the provided loader; null while it loads or with no loader. */
    public static t0.e_2 load(int width, int height, String url, w.f0_2 composer) {
        ImageLoader loader = (ImageLoader) composer.j(LOCAL);
        return loader != null ? loader.load(width, height, url) : null;
    }
}
