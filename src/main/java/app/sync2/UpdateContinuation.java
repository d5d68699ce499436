/*
 * Resumption object for TvApiClient.resumeSession: m stores the resumed value, sets the top bit of
 * stateBits, and calls resumeSession again, passing itself.
 */
package app.sync2;

public final class UpdateContinuation extends w7.c_2 {
    public MappersKt session;
    public Object value;
    public int stateBits;
    public final TvApiClient owner;

    public UpdateContinuation(TvApiClient tvApiClient, w7.c_2 continuation) {
        super(continuation);
        this.owner = tvApiClient;
    }

    @Override
    public final Object m(Object obj) {
        this.value = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resumeSession(this);
    }
}
