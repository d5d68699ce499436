package app.update;

/** O nome do pacote difere do manifesto. */
public final class PackageNameMismatch implements VerifyResult {

    public static final PackageNameMismatch INSTANCE = new PackageNameMismatch();

    private PackageNameMismatch() {
    }

    @Override
    public final String toString() {
        return "PackageNameMismatch";
    }
}
