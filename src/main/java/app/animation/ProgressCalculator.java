/*
 * Yields a Float scaled by amount, using the source's live toAnim value when enabled and a fixed
 * factor otherwise.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

public final class ProgressCalculator implements Function0 {
    public final float amount;
    public final boolean enabled;
    public final ScrollAnimation source;
    public final boolean inverted;

    public ProgressCalculator(float amount, boolean enabled, ScrollAnimation source, boolean inverted) {
        this.amount = amount;
        this.enabled = enabled;
        this.source = source;
        this.inverted = inverted;
    }

    @Override
    public final Object invoke() {
        // When disabled, the factor is 1 if inverted and 0 if not, so amount 8 yields 8.0 or 0.0.
        // A toAnim value that is not a Number throws ClassCastException.
        return Float.valueOf(this.amount * (this.enabled ? ((Number) this.source.toAnim.getValue()).floatValue() : this.inverted ? 1.0f : 0.0f));
    }
}
