// Stand-in for androidx.compose.runtime.State (readable name): w.n2_2, R8's State, is one.
package runtime;

public interface Deferred<T> extends androidx.compose.runtime.State<T> {
}
