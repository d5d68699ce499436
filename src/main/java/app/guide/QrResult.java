package app.guide;

/** The answer to a QR sign-in: approved on the phone, fall back to the other methods, or an error. */
public interface QrResult {
}
