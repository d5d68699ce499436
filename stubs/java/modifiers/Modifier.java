// Stand-in for androidx.compose.ui.Modifier under an invented name: the real Modifier (m0.k_2 extends this through app.modifier.UiModifier).
package modifiers;

public interface Modifier extends androidx.compose.ui.Modifier {
}
