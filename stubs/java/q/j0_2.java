// Stand-in for androidx.compose.foundation.layout.FlowRowScope under its R8 name: a real FlowRowScope.
package q;

import androidx.compose.foundation.layout.FlowRowScope;

public interface j0_2 extends FlowRowScope {
}
