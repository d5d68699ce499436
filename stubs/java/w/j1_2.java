// Stand-in for androidx.compose.runtime.MutableState under its R8 name.
package w;

public interface j1_2<T> extends app.runtime.StateCell<T>, n2_2<T> {
}
