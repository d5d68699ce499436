package app.media.util;

import app.widgets.CornerShape;

/** Shape helpers of the widgets' draw callbacks (BackgroundDrawer). */
public final class FontFamilies {
    private FontFamilies() {
    }

    /** The corner radius in pixels of shape for a drawn area of the packed size, in the draw scope's density. */
    public static float resolve(CornerShape shape, long size, v0.d_2 drawScope) {
        return shape.toPx(size, drawScope.real);
    }
}
