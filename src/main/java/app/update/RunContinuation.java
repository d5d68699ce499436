/*
 * Holds a result and a flag word for UpdateManager.retryInstall, which m re-enters with this
 * object as its last argument.
 */
package app.update;

import java.io.File;

import w7.c_2;

/** Coroutine continuation for [UpdateManager.retryInstall]. */
public final class RunContinuation extends c_2 {

    public UpdateApp app;
    public boolean flag;
    public File file;
    public int index;
    public final UpdateManager owner;
    public Object result;
    public int resultFlags;
    public File tempFile;

    public RunContinuation(UpdateManager owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultFlags; the call below passes placeholders for every other
        // parameter.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.retryInstall(0, null, null, false, null, this);
    }
}
