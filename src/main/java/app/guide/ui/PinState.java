package app.guide.ui;

/** The state a PIN tile is in, which the tile row keeps as its current one. */
public final class PinState {
}
