/*
 * A callback that always returns false after unboxing its argument as a Number, so a null or
 * non-Number argument throws instead; mode 0, mode 1 and both shared instances behave alike.
 */
package app.ui;

public final class FalseLambda implements functions.Callback1 {

    public static final FalseLambda zeroInstance = new FalseLambda(0);
    public static final FalseLambda oneInstance = new FalseLambda(1);

    public final int mode;

    public FalseLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.mode) {
            case 0: {
                ((Number) p1).intValue();
                return Boolean.FALSE;
            }
            default: {
                ((Number) p1).intValue();
                return Boolean.FALSE;
            }
        }
    }
}
