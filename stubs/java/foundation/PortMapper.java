// Stand-in for androidx.compose.foundation.layout.FillElement under an invented name: a real Modifier; R8's q.z_2 implements it.
package foundation;

public interface PortMapper extends androidx.compose.ui.Modifier {
}
