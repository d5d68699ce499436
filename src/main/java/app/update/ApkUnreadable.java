package app.update;

/** O sistema não conseguiu ler o APK. */
public final class ApkUnreadable implements VerifyResult {

    public static final ApkUnreadable INSTANCE = new ApkUnreadable();

    private ApkUnreadable() {
    }

    @Override
    public final String toString() {
        return "ApkUnreadable";
    }
}
