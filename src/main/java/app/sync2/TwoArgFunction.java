/*
 * Compose restart lambda that re-invokes one of PlayerBridge's composables with the stored
 * modifier: mode 0 calls Content and any other mode calls Overlay.
 */
package app.sync2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m0.k_2;
import w.q_2;

public final class TwoArgFunction implements Function2 {

    public final PlayerBridge player;

    public final k_2 source;

    public final int index;
    public final int mode;

    public TwoArgFunction(PlayerBridge bridge, k_2 source, int index, int mode) {
        this.mode = mode;
        this.player = bridge;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 modifier = this.source;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0: {
                // index is passed through q_2.D with its lowest bit set, as the changed flags.
                int changed = q_2.D(this.index | 1);
                this.player.Content(modifier, composer, changed);
                break;
            }
            default: {
                int changed = q_2.D(this.index | 1);
                this.player.Overlay(modifier, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
