/*
 * Singleton VerifyResult; with no equals override, checks against INSTANCE compare by reference.
 */
package app.update;

/** A assinatura difere da instalada. */
public final class SignatureMismatch implements VerifyResult {

    public static final SignatureMismatch INSTANCE = new SignatureMismatch();

    private SignatureMismatch() {
    }

    @Override
    public final String toString() {
        return "SignatureMismatch";
    }
}
