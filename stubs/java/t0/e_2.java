// Stand-in for androidx.compose.ui.graphics.ImageBitmap under its R8 name: holds the real ImageBitmap (e.g. from
// AndroidImageBitmap_androidKt.asImageBitmap) and hands it to Compose through real(); the real interface has a
// mangled abstract member (getConfig-_sVssgQ), so a Java class cannot implement it.
package t0;

import androidx.compose.ui.graphics.ImageBitmap;

public class e_2 implements ImageSource {
    public final ImageBitmap a;

    public e_2(ImageBitmap image) {
        this.a = image;
    }

    /** The real image to hand to Compose. */
    public ImageBitmap real() {
        return a;
    }

    /** ImageBitmap.width. */
    public int getWidth() {
        return a.getWidth();
    }

    /** ImageBitmap.height. */
    public int getHeight() {
        return a.getHeight();
    }

    /** ImageBitmap.prepareToDraw. */
    public void prepareToDraw() {
        a.prepareToDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && a.equals(((e_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
