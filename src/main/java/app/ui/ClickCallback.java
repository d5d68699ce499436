package app.ui;

import app.sync2.BytesProvider;
import app.sync2.ImageLoader;

/**
 * Decode step handed to ImageLoader.load (kind 12): the fetched image decoded for a catalog cover,
 * 232 by 348.
 */
public final class ClickCallback implements d8.c_2 {
    public final int kind;
    public final ImageLoader loader;

    public ClickCallback(int kind, ImageLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final Object a(Object fetched) {
        return ImageLoader.decode((BytesProvider) fetched, 232, 348);
    }
}
