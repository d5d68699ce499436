// Stand-in for kotlin.coroutines.CoroutineContext under an invented name.
package context;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
