// Stand-in for androidx.compose.animation.core.Animations under its R8 name: the real interface, get under its R8 return type.
package m;

import androidx.compose.animation.core.Animations;

public interface t0_2 extends Animations {
    /** The float spec animating dimension index. */
    @Override
    v_2 get(int index);
}
