/*
 * Supplies Boolean.FALSE from the no-argument b() callback; kind only picks a switch branch, and
 * every branch, for both shared instances and any other kind, yields false.
 */
package app.ui;

public final class BooleanConstant implements d8.a_2 {
    public static final BooleanConstant FALSE_ZERO = new BooleanConstant(0);
    public static final BooleanConstant FALSE_ONE = new BooleanConstant(1);
    public final int kind;

    public BooleanConstant(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }
}
