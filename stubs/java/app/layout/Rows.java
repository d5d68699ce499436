// Stand-in for androidx.compose.foundation.layout.RowKt under an invented name: the same holder as layout.BoxHelpers (static
// members inherited).
package app.layout;

public final class Rows extends layout.BoxHelpers {
    private Rows() {
    }
}
