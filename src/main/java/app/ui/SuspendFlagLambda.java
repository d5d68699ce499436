/*
 * A suspend lambda that hands its Boolean argument straight back. invoke builds a fresh instance
 * through create, storing the flag on it, then runs invokeSuspend with Unit. invokeSuspend throws
 * on a failure result and otherwise returns the stored flag. Both modes behave the same, and
 * create carries the mode over.
 */
package app.ui;

public final class SuspendFlagLambda extends continuations.SuspendContinuation implements functions.ContinuationFunction {

    public final int mode;
    public boolean flag;

    public SuspendFlagLambda(int arity, int mode, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Boolean flag = (Boolean) p1;
        // Unboxing here makes a null flag throw before any instance is created.
        flag.booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
        switch (mode) {
            case 0: {
                SuspendFlagLambda c = (SuspendFlagLambda) create(flag, continuation);
                return c.invokeSuspend(core.Unit.INSTANCE);
            }
            default: {
                SuspendFlagLambda c = (SuspendFlagLambda) create(flag, continuation);
                return c.invokeSuspend(core.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                boolean f = flag;
                // A failed result is thrown before the flag can be returned.
                helpers.GuideUtils.throwOnFailure(result);
                return f;
            }
            default: {
                boolean f = flag;
                helpers.GuideUtils.throwOnFailure(result);
                return f;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation p2) {
        switch (mode) {
            case 0: {
                SuspendFlagLambda lambda = new SuspendFlagLambda(2, 0, p2);
                // The flag is stored on the new instance; the instance that create is called on
                // keeps its own flag.
                lambda.flag = ((Boolean) p1).booleanValue();
                return lambda;
            }
            default: {
                SuspendFlagLambda lambda = new SuspendFlagLambda(2, 1, p2);
                lambda.flag = ((Boolean) p1).booleanValue();
                return lambda;
            }
        }
    }
}
