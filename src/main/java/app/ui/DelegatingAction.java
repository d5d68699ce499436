/*
 * Wraps a no-argument function as a Callback0, with an integer mode that decides whether the
 * function's result is returned or replaced by Unit or Boolean.TRUE, and whether a null function
 * is allowed.
 */
package app.ui;

import functions.Callback0;
import app.guide.ui.GuideItem;
import kotlin.Unit;

public final class DelegatingAction implements Callback0 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;

    public DelegatingAction(kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Modes 0 and 2 run the function, drop its result and return Unit.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                obj = Unit.INSTANCE;
                break;
            case 1:
                // Mode 1 returns the function's own result, so that result must be a GuideItem or
                // the cast throws ClassCastException.
                obj = (GuideItem)this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                obj = Unit.INSTANCE;
                break;
            case 3:
                // Modes 3 and 4 skip the call when action is null and still return Unit. The other
                // modes call it directly and throw NullPointerException on null.
                kotlin.jvm.functions.Function0 it0 = this.action;
                if (it0 != null) {
                    it0.invoke();
                }
                obj = Unit.INSTANCE;
                break;
            case 4:
                kotlin.jvm.functions.Function0 it1 = this.action;
                if (it1 != null) {
                    it1.invoke();
                }
                obj = Unit.INSTANCE;
                break;
            // Mode 5 and any unlisted mode, e.g. 9, run the function and return Boolean.TRUE.
            case 5:
                this.action.invoke();
                obj = Boolean.TRUE;
                break;
            default:
                this.action.invoke();
                obj = Boolean.TRUE;
                break;
        }
        return obj;
    }
}
