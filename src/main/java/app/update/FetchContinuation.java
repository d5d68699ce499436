/*
 * Holds a result and a flag word for UpdateManager.fallBackToApk, which m re-enters with this
 * object as its last argument.
 */
package app.update;

import java.io.File;

import w7.c_2;

/** Coroutine continuation for [UpdateManager.fallBackToApk]. */
public final class FetchContinuation extends c_2 {

    public boolean autoFlag;
    public UpdateApp app;
    public File file;
    public boolean forceFlag;
    public int index;
    public final UpdateManager owner;
    public Object result;
    public int resultFlags;
    public String label;

    public FetchContinuation(UpdateManager owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultFlags; the call below passes zero, null and false for every
        // other parameter, so this object is the only input it carries.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fallBackToApk(0, null, null, false, null, null, false, this);
    }
}
