// Stand-in for kotlin.io.FilesKt under its R8 name.
package b8;

import java.io.File;
import kotlin.io.FilesKt;

public final class j_2 {
    private j_2() {
    }

    /** FilesKt.writeBytes. */
    public static void r0(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }
}
