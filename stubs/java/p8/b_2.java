// Stand-in for an R8 merged holder; its members here are R8's outlines of Kotlin data-class hashCode/toString code and its backport of Boolean.hashCode,
// and its Compose members: Path.addRoundRect and the applier check of the inline ComposeNode.
package p8;

import androidx.compose.runtime.Applier;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Path;

public class b_2 {

    /** Data-class hashCode step: (hash + field.hashCode()) * factor. */
    public static int m(int hash, int factor, String field) {
        return (hash + field.hashCode()) * factor;
    }

    /** Data-class hashCode step: (hash + field.hashCode()) * factor. */
    public static int n(int hash, int factor, Object field) {
        return (hash + field.hashCode()) * factor;
    }

    /** Boolean.hashCode(value) */
    public static int p(boolean value) {
        return Boolean.hashCode(value);
    }

    /** Data-class toString tail: appends the last field and the closing text. */
    public static String q(long value, String end, StringBuilder sb) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** path.addRoundRect(roundRect) (direction CounterClockwise, the default). */
    public static void g(t0.f0_2 path, RoundRect roundRect) {
        path.real().addRoundRect(roundRect, Path.Direction.CounterClockwise);
    }

    /** path.addRoundRect(roundRect) for the RoundRect stand-in of an Outline.Rounded (t0.e0_2.c). */
    public static void g(t0.f0_2 path, t0.e0_2.RoundRect roundRect) {
        g(path, roundRect.real());
    }

    /** The check of the inline ComposeNode/Layout: currentComposer.applier is Applier (else invalidApplier()). */
    public static boolean z(Object applier) {
        return applier instanceof Applier;
    }
}
