// Stand-in for kotlin.io.FilesKt (readText / writeText with their default charset, UTF-8) under an invented name.
package app.io;

import java.io.File;

import kotlin.text.Charsets;

public final class FilesKt {
    private FilesKt() {
    }

    /** FilesKt.readText(file, Charsets.UTF_8). */
    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, Charsets.UTF_8);
    }

    /** FilesKt.writeText(file, text, Charsets.UTF_8). */
    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
