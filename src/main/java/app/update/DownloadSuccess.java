/*
 * Wraps the downloaded APK's File as a download result, compared by value through that file.
 */
package app.update;

import java.io.File;

/** The APK is in file, with the size and SHA-256 of the manifest. */
public final class DownloadSuccess implements DownloadResult {

    public final File file;

    public DownloadSuccess(File file) {
        this.file = file;
    }

    /**
     * Returns the same reference as the public field.
     */
    public final File getFile() {
        return this.file;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality rests on File.equals, which compares abstract paths and not file contents; file
        // must be non-null, since equals and hashCode dereference it.
        return this == other || (other instanceof DownloadSuccess && this.file.equals(((DownloadSuccess) other).file));
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadSuccess(file=" + this.file + ")";
    }
}
