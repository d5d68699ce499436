package app.guide;

/** The phone confirmed the QR sign-in. */
public final class QrApproved implements QrResult {
    public static final QrApproved INSTANCE = new QrApproved();

    private QrApproved() {
    }

    @Override
    public String toString() {
        return "QrApproved";
    }
}
