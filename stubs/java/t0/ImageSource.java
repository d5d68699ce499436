// Stand-in for androidx.compose.ui.graphics.ImageBitmap under an invented name: the type the app's image loaders
// return; t0.e_2 (ImageBitmap under its R8 name) is its implementation.
package t0;

import androidx.compose.ui.graphics.ImageBitmap;

public interface ImageSource {
    /** The real image to hand to Compose. */
    ImageBitmap real();

    /** ImageBitmap.width. */
    int getWidth();

    /** ImageBitmap.height. */
    int getHeight();
}
