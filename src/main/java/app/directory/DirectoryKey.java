package app.directory;

/**
 * A provider-directory signing key from tvp/directory_keys.json: id is the first 8 hex digits of
 * the SHA-256 of the 32-byte public key.
 */
public final class DirectoryKey {
    public final String id;
    public final byte[] publicKey;

    public DirectoryKey(String id, byte[] publicKey) {
        this.id = id;
        this.publicKey = publicKey;
    }

    @Override
    public final String toString() {
        return "DirectoryKey(" + id + ")";
    }
}
