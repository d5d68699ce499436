/*
 * Maps the source's fromAnim value onto a scale between 1 and the FocusStyle's scale, computed as
 * 1 + (scale - 1) * fromAnim.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

public final class ScaleCalculator implements Function0 {
    public final int mode;
    public final FocusStyle target;
    public final ScrollAnimation source;

    public ScaleCalculator(FocusStyle focusStyle, ScrollAnimation scrollAnimation, int mode) {
        this.mode = mode;
        this.target = focusStyle;
        this.source = scrollAnimation;
    }

    @Override
    public final Object invoke() {
        float floatValue;
        float floatValue2;
        // Both cases read the same fields, so mode does not change the result.
        switch (this.mode) {
            case 0:
                floatValue = this.target.scale - 1.0f;
                floatValue2 = ((Number) this.source.fromAnim.getValue()).floatValue();
                break;
            default:
                floatValue = this.target.scale - 1.0f;
                floatValue2 = ((Number) this.source.fromAnim.getValue()).floatValue();
                break;
        }
        // With scale 1.2 and fromAnim 0.5 the result is 1.1; fromAnim 0 gives 1.0 and fromAnim 1
        // gives 1.2.
        return Float.valueOf((floatValue2 * floatValue) + 1.0f);
    }
}
