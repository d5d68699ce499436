// Stand-in for androidx.compose.runtime.Applier under its R8 name.
package w;

public interface a_2<N> extends androidx.compose.runtime.Applier<N> {
}
