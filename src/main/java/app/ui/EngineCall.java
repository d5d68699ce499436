package app.ui;

/**
 * A state whose value never changes: the skeleton pulse outside an animated placeholder (its
 * alpha stays at the given value).
 */
public final class EngineCall implements w.n2_2<Float> {
    public final float value;

    public EngineCall(float value) {
        this.value = value;
    }

    @Override
    public Float getValue() {
        return Float.valueOf(value);
    }
}
