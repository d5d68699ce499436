package app.layout;

import app.components.ArtReveal;
import app.widgets.StatusWidgetsKt;

/**
 * The fade-in of a card's artwork (rememberArtReveal): modifier draws the image at the reveal's
 * progress, which starts over for each new url and runs to fully shown once the image has loaded.
 */
public final class BackgroundModifiers {
    public final ArtReveal reveal;
    public final m0.k_2 modifier;

    public BackgroundModifiers(ArtReveal reveal) {
        this.reveal = reveal;
        this.modifier = m0.k_2.of(reveal.imageModifier());
    }

    /** The remembered reveal of image (null while it loads) at url. */
    public static BackgroundModifiers remember(t0.e_2 image, String url, w.f0_2 composer) {
        return new BackgroundModifiers(StatusWidgetsKt.rememberArtReveal(image != null ? image.real() : null, url, composer, 0));
    }
}
