// Stand-in for androidx.compose.ui.unit.Dp under an invented name: the boxed Dp (its float in value), which h2.f_2
// (Dp under its R8 name) extends.
package unit;

public class Dimension {
    /** The dp value. */
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }
}
