// Stand-in for androidx.compose.ui.graphics.AndroidPath under its R8 name: a real AndroidPath with its fields
// (a the android.graphics.Path, b the RectF reused by addRect) and op/reset handed on to it.
package t0;

import android.graphics.RectF;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import java.lang.reflect.Method;

public final class h_2 extends f0_2 {
    private static final Method OP = Mangled.method(Path.class, "op-N5in7k0", Path.class, Path.class, int.class);

    private final Path path;
    /** The android.graphics.Path of the real path. */
    public final android.graphics.Path a;
    /** The RectF reused when a rectangle is added. */
    public RectF b;

    public h_2(Path path) {
        this.path = path;
        this.a = AndroidPath_androidKt.asAndroidPath(path);
    }

    @Override
    public Path real() {
        return path;
    }

    /** Path.op(path1, path2, operation): this becomes the result; PathOperation 0 Difference, 1 Intersect, 2 Union, 3 Xor, 4 ReverseDifference. */
    public boolean d(f0_2 path1, f0_2 path2, int operation) {
        return (Boolean) Mangled.call(OP, path, path1.real(), path2.real(), operation);
    }

    /** Path.reset. */
    public void e() {
        path.reset();
    }
}
