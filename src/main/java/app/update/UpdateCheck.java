package app.update;

/**
 * One manifest load: the manifest when it came and was valid, otherwise the result that tells why
 * not (NoConnection or ErrorResult).
 */
public final class UpdateCheck {

    public final UpdateManifest manifest;
    public final UpdateResult failure;

    public UpdateCheck(UpdateManifest manifest, UpdateResult failure) {
        this.manifest = manifest;
        this.failure = failure;
    }

    @Override
    public final String toString() {
        return "UpdateCheck(manifest=" + this.manifest + ", failure=" + this.failure + ")";
    }
}
