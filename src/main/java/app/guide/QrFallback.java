package app.guide;

/** The QR sign-in is not available; the other ways in are offered instead. */
public final class QrFallback implements QrResult {
    public static final QrFallback INSTANCE = new QrFallback();

    private QrFallback() {
    }

    @Override
    public String toString() {
        return "QrFallback";
    }
}
