// Stand-in for androidx.compose.foundation.layout's PaddingKt, OffsetKt and SpacerKt under an invented name: the same holder as
// app.compose.layout.LayoutModifiers (static members inherited).
package layout;

public final class LayoutModifiers extends app.compose.layout.LayoutModifiers {
    private LayoutModifiers() {
    }
}
