// Stand-in for an R8 merged holder; its Compose members: PointerEventKt.changedToDownIgnoreConsumed (k) and
// changedToUpIgnoreConsumed (l), as PointerInteropFilter's pointer filter uses them, and foundation's
// Image(ImageBitmap, ...) (d).
package n8;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public class u_2 {
    private static final java.lang.reflect.Method IMAGE = t0.Mangled.method("androidx.compose.foundation.ImageKt",
            "Image-5h-nEew", androidx.compose.ui.graphics.ImageBitmap.class, String.class, androidx.compose.ui.Modifier.class,
            androidx.compose.ui.Alignment.class, androidx.compose.ui.layout.ContentScale.class, float.class,
            androidx.compose.ui.graphics.ColorFilter.class, int.class, androidx.compose.runtime.Composer.class, int.class,
            int.class);
    /** $default bits of the parameters R8 dropped: alignment (3), alpha (5), colorFilter (6), filterQuality (7). */
    private static final int DROPPED = 0xE8;

    /**
     * Image(bitmap, contentDescription, modifier, contentScale): R8 dropped the parameters the app never passes;
     * the changed and $default flags keep the real parameter positions.
     */
    public static void d(t0.e_2 bitmap, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        androidx.compose.ui.Modifier realModifier = modifier == null ? null : m0.k_2.unwrap(modifier);
        androidx.compose.ui.layout.ContentScale realScale = contentScale instanceof k1.f_2 ? ((k1.f_2) contentScale).a : contentScale;
        t0.Mangled.call(IMAGE, null, bitmap.real(), contentDescription, realModifier, null, realScale, 0.0F, null, 0,
                composer, changed, defaults | DROPPED);
    }

    /** change.changedToDownIgnoreConsumed(). */
    public static boolean k(PointerInputChange change) {
        return PointerEventKt.changedToDownIgnoreConsumed(change);
    }

    /** change.changedToUpIgnoreConsumed(). */
    public static boolean l(PointerInputChange change) {
        return PointerEventKt.changedToUpIgnoreConsumed(change);
    }

    /** The same on R8's PointerInputChange holder. */
    public static boolean k(g1.n_2 change) {
        return k(change.change);
    }

    public static boolean l(g1.n_2 change) {
        return l(change.change);
    }
}
