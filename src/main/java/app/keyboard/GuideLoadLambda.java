package app.keyboard;

/**
 * The skeleton's pulse as a State: the infinite transition's value, or a steady 1 (fully shown) when the user
 * asked for reduced motion.
 */
public final class GuideLoadLambda implements w.n2_2<Float> {
    public final boolean reducedMotion;
    public final androidx.compose.runtime.State transition;

    public GuideLoadLambda(boolean reducedMotion, androidx.compose.runtime.State transition) {
        this.reducedMotion = reducedMotion;
        this.transition = transition;
    }

    @Override
    public final Float getValue() {
        return reducedMotion ? 1.0f : ((Number) transition.getValue()).floatValue();
    }
}
