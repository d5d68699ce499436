// Stand-in for androidx.compose.foundation.layout.BoxKt under an invented name: the same holder as app.compose.layout.BoxLayout2
// (static members inherited).
package app.layout;

public final class BoxHelpers extends app.compose.layout.BoxLayout2 {
    private BoxHelpers() {
    }
}
