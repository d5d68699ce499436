// Stand-in for androidx.compose.animation.core.EasingKt under its R8 name: the standard easings.
package m;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public class u_2 {
    protected u_2() {
    }

    /** FastOutSlowInEasing (the default easing of tween) */
    public static final Easing b = EasingKt.getFastOutSlowInEasing();

    /** FastOutSlowInEasing, read through its getter. */
    public static Easing b() {
        return b;
    }
}
