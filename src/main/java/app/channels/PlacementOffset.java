package app.channels;

/** Where a measured child is placed in its layout, in pixels from the layout's top left. */
public final class PlacementOffset {
    public final float x;
    public final float y;

    public PlacementOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
