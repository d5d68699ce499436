/*
 * One shared, stateless verification outcome; it has no equals override, so compare it by identity
 * with INSTANCE.
 */
package app.update;

/** O certificado difere do manifesto. */
public final class CertificateMismatch implements VerifyResult {

    public static final CertificateMismatch INSTANCE = new CertificateMismatch();

    private CertificateMismatch() {
    }

    @Override
    public final String toString() {
        return "CertificateMismatch";
    }
}
