/*
 * Holds the suspended state of RetryingChannelLoader.loadWithRetry: the int and long fields keep
 * saved locals between resumptions. m stores the resumed result, sets the sign bit of flags to
 * mark a resumption, and re-enters loadWithRetry with this object.
 */
package app.channels;

import w7.c_2;

public final class PlayerContinuation extends c_2 {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public long J$0;
    public Object result;
    public int flags;
    public final RetryingChannelLoader this$0;

    public PlayerContinuation(RetryingChannelLoader retryingChannelLoader, c_2 completion) {
        super(completion);
        this.this$0 = retryingChannelLoader;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.loadWithRetry(0, 0, this);
    }
}
