package app.update;

/** O APK não está assinado como o app instalado. */
public final class ApkSignatureMismatch implements VerifyResult {

    public static final ApkSignatureMismatch INSTANCE = new ApkSignatureMismatch();

    private ApkSignatureMismatch() {
    }

    @Override
    public final String toString() {
        return "ApkSignatureMismatch";
    }
}
