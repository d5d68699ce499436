// Stand-in for androidx.compose.ui.Modifier under an invented name: the real Modifier (m0.k_2, R8's Modifier, extends this).
package app.modifier;

public interface UiModifier extends modifiers.Modifier {
}
