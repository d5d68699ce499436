package app.ui;

/**
 * ActionHolder's default back check (kind 1): with no screen hook installed, a back press is not handled, so
 * the result is always false.
 */
public final class RangeList implements functions.Callback0 {

    public final int kind;

    public RangeList(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
