// Stand-in for androidx.compose.runtime.MutableState (readable name; see runtime.MutableState).
package app.runtime;

public interface StateCell<T> extends runtime.MutableState<T> {
}
