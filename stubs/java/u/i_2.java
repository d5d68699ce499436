// Stand-in for androidx.compose.foundation.text.modifiers.TextStringSimpleNode under its R8 name (J: its text substitution).
package u;

import androidx.compose.ui.Modifier;

public abstract class i_2 extends Modifier.Node {
    /** The text substitution shown instead of the text, or null. */
    public Object J;
}
