package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStepContinuation extends ContinuationImpl {

    public final TvApiClient owner;
    public Object value;
    public MappersKt next;
    public int flags;

    public LoadStepContinuation(TvApiClient loadUnit, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = loadUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the top bit of flags tells brand that this call resumes an earlier one. Its state
        // comes from this object.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.brand(0L, this);
    }
}
