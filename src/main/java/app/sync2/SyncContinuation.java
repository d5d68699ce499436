/*
 * Resume hook for TvApiClient.avatarGroups: m records the resumed value, marks state and calls
 * avatarGroups again with itself.
 */
package app.sync2;

public final class SyncContinuation extends w7.c_2 {
    public Object result;
    public int state;
    public final TvApiClient machine;

    public SyncContinuation(TvApiClient appSession, w7.c_2 completion) {
        super(completion);
        this.machine = appSession;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31; for example, state 2 becomes -2147483646,
        // with the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.machine.avatarGroups(this);
    }
}
