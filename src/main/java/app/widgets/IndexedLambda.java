package app.widgets;

/** A shared lambda of the widgets, told apart by kind (KeyPhase.handler is kind 16). */
public final class IndexedLambda {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }
}
