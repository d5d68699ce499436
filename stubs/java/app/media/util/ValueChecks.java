// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name.
package app.media.util;

public class ValueChecks extends Intrinsics {
    protected ValueChecks() {
    }
}
