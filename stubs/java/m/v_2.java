// Stand-in for androidx.compose.animation.core.FloatAnimationSpec under its R8 name: the real interface.
package m;

import androidx.compose.animation.core.FloatAnimationSpec;

public interface v_2 extends FloatAnimationSpec {
}
