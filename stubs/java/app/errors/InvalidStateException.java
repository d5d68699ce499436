// Stand-in for kotlin.NoWhenBranchMatchedException under an invented name (also named app.core/app.error/app.common/errors.InvalidStateException by callers); hands on to a6.c_2.
package app.errors;

public class InvalidStateException extends a6.c_2 {
    public InvalidStateException(int unused) {
        super(unused);
    }

    public InvalidStateException(boolean unused) {
        super(unused);
    }
}
