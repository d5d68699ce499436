// Stand-in for androidx.compose.foundation.layout.Arrangement under an invented name: the same holder as
// app.compose.layout.Arrangement2 (static members inherited).
package layout;

public final class Arrangement2 extends app.compose.layout.Arrangement2 {
    private Arrangement2() {
    }
}
