/*
 * Resume hook for TvApiClient.avatarPage: m records the resumed value, marks state and calls
 * avatarPage again with itself.
 */
package app.sync2;

public final class RetryContinuation2 extends w7.c_2 {
    public Object result;
    public int state;
    public final TvApiClient machine;

    public RetryContinuation2(TvApiClient appSession, w7.c_2 completion) {
        super(completion);
        this.machine = appSession;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31; for example, state 1 becomes -2147483647,
        // with the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.machine.avatarPage(null, 0, null, this);
    }
}
