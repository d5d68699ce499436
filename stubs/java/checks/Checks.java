// Stand-in for androidx.media3.common.util.Assertions under an invented name.
package checks;

import androidx.media3.common.util.Assertions;

public final class Checks {
    private Checks() {
    }

    /** Assertions.checkState(expression). */
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }
}
