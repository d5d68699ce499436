/*
 * Checked exception carrying a code, a sub-code and a retry flag alongside its message; toString
 * shows only the message and the code.
 */
package app.sync2;

public final class PlatformException extends Exception {

    public final int code;

    public final String message;
    public final int subCode;
    public final boolean retryable;

    public PlatformException(int i, int i2, String str, boolean z) {
        super(str);
        this.code = i;
        this.subCode = i2;
        this.message = str;
        this.retryable = z;
    }

    @Override
    public final String toString() {
        return "PlatformError(" + this.message + ", " + this.code + ")";
    }
}
