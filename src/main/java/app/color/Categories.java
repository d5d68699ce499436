package app.color;

/** Colour-channel arithmetic of the colour animation. */
public final class Categories {
    private Categories() {
    }

    /** from moved toward to by fraction (0 gives from, 1 gives to; not clamped). */
    public static double lerp(double fraction, double from, double to) {
        return from + (to - from) * fraction;
    }
}
