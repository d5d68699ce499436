/*
 * Holds two callbacks; check invokes checker and fails unless it returns a non-null Boolean.
 */
package app.ui;

public final class ActionHolder {

    public functions.Callback0 checker = new RangeList(1);
    public functions.Callback1 handler = new UiLambdaDispatcher(0);

    public final void check() {
        ((Boolean) checker.invoke()).getClass();
    }
}
