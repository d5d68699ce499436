/*
 * One-argument callbacks over a mutable state. Mode 0 clears a non-zero idle counter in a
 * VodState, and mode 1 returns the playback position. Other modes forward a remote action to a
 * callback stored in the state.
 */
package app.ui;

import app.animation.RemoteAction;
import app.channels.VodState;
import app.media.util.Intrinsics;

public final class StateUpdateLambda implements functions.Callback1 {

    public final int mode;
    public final runtime.MutableState state;

    public StateUpdateLambda(runtime.MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkParameter((String) p, "it");
                runtime.MutableState state = this.state;
                VodState vodstate = (VodState) state.getValue();
                Intrinsics.checkParameter(vodstate, "s");

                // Only a non-zero idleSec leads to a copy; the value is written back to the state
                // either way.
                if (vodstate.idleSec != 0) {
                    vodstate = VodState.copy(vodstate, 0.0, 0.0, false, false, null, 0, 127);
                }

                state.setValue(vodstate);
                return core.Unit.INSTANCE;
            }
            case 1: {
                ((Integer) p).getClass();
                return ((VodState) this.state.getValue()).pos;
            }
            default: {
                RemoteAction key = (RemoteAction) p;
                Intrinsics.checkParameter(key, "it");
                ((functions.Callback1) this.state.getValue()).invoke(key);
                return core.Unit.INSTANCE;
            }
        }
    }
}
