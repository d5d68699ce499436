package app.directory;

/**
 * An entry of the provider directory: the provider's code. Its files (catalog store, images, VoD)
 * are kept in a folder of that name under tvp, tvp-images and tvp-vod.
 */
public final class DirectoryEntry {
    public final String code;

    public DirectoryEntry(String code) {
        this.code = code;
    }

    public final String folderName() {
        return code;
    }
}
