// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its R8 name: a dispatcher that hands each call on to a real dispatcher.
package n8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class p_2 extends CoroutineDispatcher {
    /** The real dispatcher every call goes to. */
    public final CoroutineDispatcher target;

    protected p_2(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        target.dispatchYield(context, block);
    }

    /** isDispatchNeeded(context) under its R8 name. */
    public boolean i(CoroutineContext context) {
        return isDispatchNeeded(context);
    }

    /** dispatch(context, block) under its R8 name. */
    public void h(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
