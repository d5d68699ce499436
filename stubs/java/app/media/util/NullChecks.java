// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name (also serves app.checks.NullChecks and checks.NullChecks).
package app.media.util;

public class NullChecks extends Intrinsics {
    protected NullChecks() {
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
