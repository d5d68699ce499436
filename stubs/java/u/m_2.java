// Stand-in for androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode under its R8 name (I: its text substitution).
package u;

import androidx.compose.ui.Modifier;

public abstract class m_2 extends Modifier.Node {
    /** The text substitution shown instead of the text, or null. */
    public Object I;
}
