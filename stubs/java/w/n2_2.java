// Stand-in for androidx.compose.runtime.State under its R8 name.
package w;

public interface n2_2<T> extends runtime.Deferred<T> {
}
