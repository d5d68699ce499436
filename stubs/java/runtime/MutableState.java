// Stand-in for androidx.compose.runtime.MutableState (readable name): the real interface, implemented by R8's w.j1_2 states.
package runtime;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
