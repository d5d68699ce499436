/*
 * Packs the arguments of one of two composable calls so that f can make that call later. Kind 0,
 * from the first constructor, forwards a ProgramDetails, an AnimatedFloat, four callbacks, one
 * more callback, an index and a flag to GuideComposables.ProgramOverlay. Kind 1 forwards a Channel
 * with its flag, index, j8.d_2 range, item list and four callbacks to GuideComposables.ChannelRow.
 */
package app.guide.ui;

import app.animation.AnimatedFloat;
import app.guide.Channel;

import java.util.List;

public final class ComposeAction implements d8.e_2 {
    public final int kind;
    /**
     * source, state and payload hold different types by kind: ProgramDetails, AnimatedFloat and a
     * callback for 0, or Channel, range and List for 1. f casts them back, so a mismatch fails
     * with ClassCastException.
     */
    public final Object source;
    public final Object state;
    public final d8.c_2 onFirst;
    public final d8.c_2 onSecond;
    public final d8.c_2 onThird;
    public final d8.c_2 onFourth;
    public final Object payload;
    public final int index;
    public final boolean enabled;

    /**
     * The flags argument is not stored; f passes fixed values through w.q_2.D instead, 513 for
     * this kind and 1 for the other.
     */
    public ComposeAction(ProgramDetails program, AnimatedFloat progress, d8.c_2 onFirst, d8.c_2 onSecond, d8.c_2 onThird, d8.c_2 onFourth, d8.c_2 payload, int index, boolean enabled, int flags) {
        this.kind = 0;
        this.source = program;
        this.state = progress;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.payload = payload;
        this.index = index;
        this.enabled = enabled;
    }

    public ComposeAction(Channel channel, boolean enabled, int index, j8.d_2 range, List items, d8.c_2 onFirst, d8.c_2 onSecond, d8.c_2 onThird, d8.c_2 onFourth, int flags) {
        this.kind = 1;
        this.source = channel;
        this.enabled = enabled;
        this.index = index;
        this.state = range;
        this.payload = items;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        // kind is fixed by whichever constructor ran; any value other than 0 takes the ChannelRow
        // path.
        switch (this.kind) {
            case 0:
                ProgramDetails program = (ProgramDetails) this.source;
                AnimatedFloat progress = (AnimatedFloat) this.state;
                d8.c_2 callback = (d8.c_2) this.payload;
                GuideComposables.ProgramOverlay(program, progress, this.onFirst, this.onSecond, this.onThird, this.onFourth, callback, this.index, this.enabled, (w.f0_2) composer, w.q_2.D(513));
                return q7.m_2.a;
            default:
                Channel channel = (Channel) this.source;
                j8.d_2 range = (j8.d_2) this.state;
                List items = (List) this.payload;
                GuideComposables.ChannelRow(channel, this.enabled, this.index, range, items, this.onFirst, this.onSecond, this.onThird, this.onFourth, (w.f0_2) composer, w.q_2.D(1));
                return q7.m_2.a;
        }
    }
}
