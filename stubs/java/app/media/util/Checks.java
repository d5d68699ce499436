// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name (also serves runtime.Checks).
package app.media.util;

public class Checks extends Intrinsics {
    protected Checks() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void paramNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual. */
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
