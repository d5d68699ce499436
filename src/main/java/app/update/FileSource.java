package app.update;

/**
 * A downloaded APK as the state file keeps it: the version code, the file's path, its SHA-256 and
 * the DownloadManager id when one was used. file is the same path; null once the file is gone.
 */
public final class FileSource {

    public final long code;
    public final String path;
    public final String file;
    public final String sha256;
    public final String dm;
    /** The same DownloadManager id as dm. */
    public final String downloadManagerId;

    public FileSource(long code, String path, String sha256, String dm) {
        this.code = code;
        this.path = path;
        this.file = path;
        this.sha256 = sha256;
        this.dm = dm;
        this.downloadManagerId = dm;
    }

    /** Copy with another path (null when the file was deleted). */
    public static FileSource copy(FileSource source, String path) {
        return new FileSource(source.code, path, source.sha256, source.dm);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileSource)) {
            return false;
        }
        FileSource source = (FileSource) other;
        return this.code == source.code && java.util.Objects.equals(this.path, source.path)
                && this.sha256.equals(source.sha256) && java.util.Objects.equals(this.dm, source.dm);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.code, this.path, this.sha256, this.dm);
    }

    @Override
    public final String toString() {
        return "FileSource(codigo=" + this.code + ", path=" + this.path + ", sha256=" + this.sha256 + ", dm=" + this.dm + ")";
    }
}
