// Stand-in for androidx.compose.ui.layout.Placeable under an invented name: the invented Placeable (a k1.w0_2) with width and height.
package layout;

public class PlaceableItem extends app.compose.measure.Placeable {
    public PlaceableItem(androidx.compose.ui.layout.Placeable placeable) {
        super(placeable);
    }
}
