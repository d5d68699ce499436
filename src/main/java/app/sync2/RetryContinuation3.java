/*
 * Holds a seek state, a request and four range longs across a suspension of ImageCache.loadRange,
 * together with the resume value.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation3 extends ContinuationImpl {

    public final ImageCache owner;

    public Object value;
    public SeekState state;
    public GuideScreenLambda request;
    public long start;
    public long end;
    public long offset;
    public long limit;
    public int flags;

    public RetryContinuation3(ImageCache rangeList, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = rangeList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit of flags marks the next loadRange call as a resumption of this one, as in
        // the other step continuations.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadRange(0L, 0L, this);
    }
}
