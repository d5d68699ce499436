package app.update;

/** O APK não tem a versão esperada, mais nova que a instalada. */
public final class ApkNotNewer implements VerifyResult {

    public static final ApkNotNewer INSTANCE = new ApkNotNewer();

    private ApkNotNewer() {
    }

    @Override
    public final String toString() {
        return "ApkNotNewer";
    }
}
