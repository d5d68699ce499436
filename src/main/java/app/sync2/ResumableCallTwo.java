/*
 * Resumption frame for TvApiClient.login that also keeps a Session response across suspensions; m
 * stores the result, sets label's sign bit, and re-enters login with null arguments and this
 * object.
 */
package app.sync2;

/** Continuation of TvApiClient.login. */
public final class ResumableCallTwo extends w7.c_2 {
    public com.zalmemex.engine.Session response;
    public Object result;
    public int label;
    public final TvApiClient client;

    public ResumableCallTwo(TvApiClient client, w7.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.login(null, null, this);
    }
}
