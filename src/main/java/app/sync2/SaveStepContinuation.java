/*
 * Continuation that carries the resume value and a MappersKt between suspensions of
 * TvApiClient.fetchCatalog.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStepContinuation extends ContinuationImpl {

    public final TvApiClient owner;
    public Object value;
    public MappersKt next;
    public int flags;

    public SaveStepContinuation(TvApiClient saveUnit, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = saveUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the top bit of flags before re-entering fetchCatalog with this continuation,
        // marking the call as a resumption.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchCatalog(null, this);
    }
}
