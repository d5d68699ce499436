// Stand-in for androidx.compose.foundation.layout.SizeKt under an invented name: the same holder as app.compose.layout.Modifiers
// (static members inherited).
package layout;

public final class Modifiers extends app.compose.layout.Modifiers {
    private Modifiers() {
    }
}
