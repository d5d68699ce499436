/*
 * Suspend lambda of two arguments that reports whether a position has reached a fixed target. k
 * makes a new instance per call that carries the position, and f unboxes the first argument and
 * runs that instance. m then returns seekPosition >= targetPosition, so 4000 against a target of
 * 5000 gives false.
 */
package app.sync2;

public final class SeekCheckContinuation extends w7.i_2 implements d8.e_2 {
    
    public long seekPosition;
    
    public final long targetPosition;
    
    public SeekCheckContinuation(final long targetPosition, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.targetPosition = targetPosition;
    }
    
    @Override
    public final Object f(final Object p1, final Object p2) {
        return ((SeekCheckContinuation) this.k(((Number) p1).longValue(), (kotlin.coroutines.Continuation) p2)).m(q7.m_2.a);
    }
    
    @Override
    public final kotlin.coroutines.Continuation k(final Object p1, final kotlin.coroutines.Continuation completion) {
        SeekCheckContinuation continuation = new SeekCheckContinuation(this.targetPosition, completion);
        continuation.seekPosition = ((Number) p1).longValue();
        return continuation;
    }
    
    @Override
    public final Object m(final Object $result) {
        long position = this.seekPosition;
        h2.l_2.c0($result);
        return position >= this.targetPosition;
    }
    
}
