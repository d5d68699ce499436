// Stand-in for androidx.compose.foundation.layout.ColumnKt under an invented name: the same holder as layout.BoxHelpers (static
// members inherited).
package app.layout;

public final class Columns extends layout.BoxHelpers {
    private Columns() {
    }
}
