package app.sync2;

/** Continuation of TvApiClient.loginWithCode. */
public final class ResumableCall extends w7.c_2 {
    public Object result;
    public int label;
    public final TvApiClient client;

    public ResumableCall(TvApiClient client, w7.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the other bits, then re-enters loginWithCode with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.client.loginWithCode(null, this);
    }
}
