package app.channel;

/** The outline of a guide card as the palette gives it; asShape hands it to the background and border modifiers. */
public final class CardShape {
    public final t0.k0_2 shape;

    public CardShape(t0.k0_2 shape) {
        this.shape = shape;
    }

    public final t0.k0_2 asShape() {
        return shape;
    }
}
