// Stand-in for androidx.compose.foundation.layout.ColumnScope under its R8 name: a real ColumnScope.
package q;

import androidx.compose.foundation.layout.ColumnScope;

public interface u_2 extends ColumnScope {
}
