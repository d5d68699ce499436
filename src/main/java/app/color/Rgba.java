package app.color;

/**
 * A colour as red (a), green (b), blue (c) and alpha (d) fractions, as the colour animation of LambdaHandler
 * reads and builds it (the Java side of app.theme.RgbaColor).
 */
public final class Rgba {
    public final double a;
    public final double b;
    public final double c;
    public final double d;

    public Rgba(double red, double green, double blue, double alpha) {
        this.a = red;
        this.b = green;
        this.c = blue;
        this.d = alpha;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Rgba)) {
            return false;
        }
        Rgba that = (Rgba) other;
        return Double.compare(a, that.a) == 0 && Double.compare(b, that.b) == 0 && Double.compare(c, that.c) == 0
                && Double.compare(d, that.d) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[] {a, b, c, d});
    }

    @Override
    public String toString() {
        return "Rgba(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ")";
    }
}
