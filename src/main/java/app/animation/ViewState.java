/*
 * Per-id view record: id is final and passed to Intrinsics.e, while the other fields start null
 * and stay mutable.
 */
package app.animation;

import app.media.util.Intrinsics;
import k1.t_2;

public final class ViewState {
    public final String id;
    public AnimatedFloat body;
    public HeaderSpec header;
    public PadSpec start;
    public PadSpec end;
    public t_2 text;

    public ViewState(String id) {
        Intrinsics.e(id, "id");
        this.id = id;
    }
}
