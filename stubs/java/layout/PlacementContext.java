// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under an invented name: a k1.v0_2 (R8's PlacementScope) handing
// on to the real scope.
package layout;

import androidx.compose.ui.layout.Placeable;

public class PlacementContext extends k1.v0_2 {
    public PlacementContext(Placeable.PlacementScope scope) {
        super(scope);
    }

    /** placeable.placeRelative(x, y) */
    public static void placeItem(k1.v0_2 scope, k1.w0_2 placeable, int x, int y) {
        k1.v0_2.i(scope, placeable, x, y);
    }
}
