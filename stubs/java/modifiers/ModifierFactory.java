// Stand-in for androidx.compose.ui.Modifier.Companion under an invented name: the empty modifier, an m0.h_2 (R8's Modifier.Companion).
package modifiers;

public final class ModifierFactory extends m0.h_2 {
    public static final ModifierFactory INSTANCE = new ModifierFactory();

    private ModifierFactory() {
    }
}
