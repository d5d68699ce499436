/*
 * Resumption frame for TvApiClient.startPairing: m stores the result, sets label's sign bit while
 * keeping its other bits, and re-enters startPairing with this object.
 */
package app.sync2;

/** Continuation of TvApiClient.startPairing. */
public final class ResumableCallThree extends w7.c_2 {
    public Object result;
    public int label;
    public final TvApiClient client;

    public ResumableCallThree(TvApiClient client, w7.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.startPairing(this);
    }
}
