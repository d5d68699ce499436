// Stand-in for androidx.compose.runtime.Composition under its R8 name.
package w;

public interface m_2 extends androidx.compose.runtime.Composition {
}
