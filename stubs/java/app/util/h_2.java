// Stand-in for kotlin.io.CloseableKt under an R8-style name.
package app.util;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class h_2 {
    private h_2() {
    }

    /** CloseableKt.closeFinally: closes, adding a close failure to the pending one as suppressed. */
    public static void x(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
