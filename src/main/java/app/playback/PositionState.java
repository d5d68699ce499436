package app.playback;

/** A position in a row of items, kept as snapshot state so an offset that reads it follows it. */
public final class PositionState {
    public final w.g1_2 position;

    public PositionState(int position) {
        this.position = new w.g1_2(position);
    }

    public final int getPosition() {
        return position.h();
    }
}
