package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearStepContinuation extends ContinuationImpl {

    public final TvApiClient owner;
    public Object value;
    public int flags;

    public ClearStepContinuation(TvApiClient clearUnit, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = clearUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the top bit tells channelSnapshot that this call resumes an earlier one. Its state comes
        // from this object.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.channelSnapshot(0L, 0L, this);
    }
}
