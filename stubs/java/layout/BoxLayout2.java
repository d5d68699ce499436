// Stand-in for androidx.compose.foundation.layout.BoxKt under an invented name: the same holder as app.compose.layout.BoxLayout2
// (static members inherited).
package layout;

public final class BoxLayout2 extends app.compose.layout.BoxLayout2 {
    private BoxLayout2() {
    }
}
