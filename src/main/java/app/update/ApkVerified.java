package app.update;

/** O APK é deste app, mais novo e assinado como o instalado. */
public final class ApkVerified implements VerifyResult {

    public static final ApkVerified INSTANCE = new ApkVerified();

    private ApkVerified() {
    }

    @Override
    public final String toString() {
        return "ApkVerified";
    }
}
