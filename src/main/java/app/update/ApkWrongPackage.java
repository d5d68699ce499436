package app.update;

/** O APK é de outro pacote. */
public final class ApkWrongPackage implements VerifyResult {

    public static final ApkWrongPackage INSTANCE = new ApkWrongPackage();

    private ApkWrongPackage() {
    }

    @Override
    public final String toString() {
        return "ApkWrongPackage";
    }
}
