// Stand-in for the continuation a kotlinx.coroutines.sync.MutexImpl waiter resumes (a CancellableContinuation) under an invented name.
package concurrent;

public interface JobHandle extends kotlinx.coroutines.CancellableContinuation<kotlin.Unit> {
}
