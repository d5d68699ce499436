/*
 * Turns a stored mode, three stored objects and an int into a deferred two-argument render call.
 * When f runs, it casts the objects back to the types its branch expects, treats the first call
 * argument as the composer and forwards everything to one composable: a season list, a channel
 * row, titled text, a channel header, a timeline entry, a generic g_2 composable, or the channel
 * options body. Every branch returns the same unit value, so callers only get the side effect of
 * the render.
 */
package app.ui;

import app.channels.ChannelOptionsView;
import app.guide.Program2;
import app.guide.Recording;
import app.guide.SeriesInfo;
import app.guide.ui.GuideComposables;
import app.keyboard.ChannelOptionsKt;
import app.pin.AuthViewModel;
import d8.a_2;
import d8.c_2;
import d8.e_2;
import compose.remember.g_2;
import m0.k_2;
import q.p_2;
import q7.m_2;
import w.f0_2;
import w.q_2;

public final class DeferredCallback implements e_2 {
    /**
     * Selects the branch in f. The constructors set it from their last argument or fix it at 6,
     * and any value outside 0 to 5 takes the default branch.
     */
    public final int mode;
    public final Object arg1;
    public final Object arg2;
    /**
     * Passed as a plain argument in branches 0, 1 and default, but folded into the last argument
     * in branches 2 to 5.
     */
    public final int flags;
    public final Object target;

    public DeferredCallback(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.flags = i;
    }

    /**
     * Fixes mode at 6 so f takes the default branch to channelOptionsBody; the trailing int is not
     * stored.
     */
    public DeferredCallback(AuthViewModel authViewModel, int i, ChannelOptionsView channelOptionsView, a_2 callback0, int i2) {
        this.mode = 6;
        this.target = authViewModel;
        this.flags = i;
        this.arg1 = channelOptionsView;
        this.arg2 = callback0;
    }

    /**
     * Takes the mode from its last argument; the second-to-last int is not stored.
     */
    public DeferredCallback(AuthViewModel authViewModel, Object obj, int i, Object obj2, int i2, int i3) {
        this.mode = i3;
        this.target = authViewModel;
        this.arg1 = obj;
        this.flags = i;
        this.arg2 = obj2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlin.Unit unit = m_2.a;
        switch (this.mode) {
            case 0:
                AuthViewModel authViewModel = (AuthViewModel) this.target;
                SeriesInfo seriesInfo = (SeriesInfo) this.arg1;
                c_2 callback1 = (c_2) this.arg2;
                f0_2 composer = (f0_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = q_2.D(1);
                // Forwards the series field of the SeriesInfo, not the SeriesInfo itself.
                GuideScreens.SeasonList(authViewModel, seriesInfo.series, this.flags, (kotlin.jvm.functions.Function1) callback1, composer, changedFlags);
                return unit;
            case 1:
                AuthViewModel authViewModel2 = (AuthViewModel) this.target;
                Recording recording = (Recording) this.arg1;
                k_2 modifier = (k_2) this.arg2;
                f0_2 composer2 = (f0_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = q_2.D(1);
                GuideScreens.ChannelRow(authViewModel2, recording, this.flags, modifier, composer2, changedFlags2);
                return unit;
            case 2:
                AuthViewModel authViewModel3 = (AuthViewModel) this.target;
                String str = (String) this.arg1;
                String str2 = (String) this.arg2;
                f0_2 composer3 = (f0_2) obj;
                ((Integer) obj2).getClass();
                // Here the stored flags are ORed with 1 before q_2.D, whereas branches 0, 1 and
                // default pass q_2.D(1) and keep flags as a separate argument.
                PlaybackCallbacks.showTitledText(authViewModel3, str, str2, composer3, q_2.D(this.flags | 1));
                return unit;
            case 3:
                p_2 scope = (p_2) this.target;
                String str3 = (String) this.arg1;
                String str4 = (String) this.arg2;
                f0_2 composer4 = (f0_2) obj;
                ((Integer) obj2).intValue();
                GuideComposables.ChannelHeader(scope, str3, str4, composer4, q_2.D(this.flags | 1));
                return unit;
            case 4:
                Program2 program2 = (Program2) this.target;
                a_2 callback0 = (a_2) this.arg1;
                a_2 callback02 = (a_2) this.arg2;
                f0_2 composer5 = (f0_2) obj;
                ((Integer) obj2).intValue();
                GuideComposables.TimelineEntry(program2, callback0, callback02, composer5, q_2.D(this.flags | 1));
                return unit;
            case 5:
                g_2 composable = (g_2) this.target;
                f0_2 composer6 = (f0_2) obj;
                ((Integer) obj2).intValue();
                // Unlike branches 2 to 4, the OR with 1 is applied to the result of q_2.D(flags)
                // rather than to its input, and arg1 and arg2 are passed on uncast.
                composable.g(this.arg1, this.arg2, composer6, q_2.D(this.flags) | 1);
                return unit;
            default:
                AuthViewModel authViewModel4 = (AuthViewModel) this.target;
                ChannelOptionsView channelOptionsView = (ChannelOptionsView) this.arg1;
                a_2 callback03 = (a_2) this.arg2;
                f0_2 composer7 = (f0_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = q_2.D(1);
                ChannelOptionsKt.channelOptionsBody(authViewModel4, this.flags, channelOptionsView, callback03, composer7, changedFlags3);
                return unit;
        }
    }
}
