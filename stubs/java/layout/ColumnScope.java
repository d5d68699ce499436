// Stand-in for androidx.compose.foundation.layout's RowKt and ColumnKt under an invented name: the same holder as layout.BoxHelpers
// (static members inherited).
package layout;

public final class ColumnScope extends layout.BoxHelpers {
    private ColumnScope() {
    }
}
