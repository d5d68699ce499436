// Stand-in for androidx.compose.ui.unit.IntSize's members under an invented name (IntSize is a packed long in Java).
package unit;

import androidx.compose.ui.unit.IntSize;
import java.lang.reflect.Method;
import t0.Mangled;

public final class PackedConstraints {
    private static final Method WIDTH = Mangled.method(IntSize.class, "getWidth-impl", long.class);
    private static final Method HEIGHT = Mangled.method(IntSize.class, "getHeight-impl", long.class);

    private PackedConstraints() {
    }

    /** IntSize.width. */
    public static int width(long size) {
        return (Integer) Mangled.call(WIDTH, null, size);
    }

    /** IntSize.height. */
    public static int height(long size) {
        return (Integer) Mangled.call(HEIGHT, null, size);
    }
}
