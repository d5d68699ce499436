package app.animation;

/** The scale a focused item grows to (1.2 is 20% larger); the graphics layer scales by it as focus animates in. */
public final class FocusScale {
    public final float targetScale;

    public FocusScale(float targetScale) {
        this.targetScale = targetScale;
    }
}
