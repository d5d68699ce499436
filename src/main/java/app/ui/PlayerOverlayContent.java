/*
 * Replays GuideScreens.profileTile with the ten values captured at construction, so the tile can
 * be called again as a d8.e_2 with a composer. Only the first argument of f is read. The stored
 * changedFlags is ORed with 1 and passed through w.q_2.D before the call.
 */
package app.ui;

import app.pin.AuthViewModel;

public final class PlayerOverlayContent implements d8.e_2 {
    public final AuthViewModel repository;

    public final String title;

    public final String subtitle;

    public final String detail;

    public final long colorStart;

    public final long colorEnd;

    public final q7.f_2 stop;

    public final boolean dismissible;

    public final String message;

    public final d8.a_2 onAction;

    public final int changedFlags;
    
    public PlayerOverlayContent(
        AuthViewModel repository,
        String title,
        String subtitle,
        String detail,
        long colorStart,
        long colorEnd,
        q7.f_2 stop,
        boolean dismissible,
        String message,
        d8.a_2 onAction,
        int changedFlags
    ){
        this.repository = repository;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.colorStart=colorStart;
        this.colorEnd=colorEnd;
        this.stop = stop;
        this.dismissible=dismissible;
        this.message = message;
        this.onAction = onAction;
        this.changedFlags=changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        w.f0_2 composer = (w.f0_2) obj;
        int flags = w.q_2.D(this.changedFlags | 1);
        // onAction is cast to Function0, so the stored callback must implement that interface or
        // this cast throws ClassCastException.
        GuideScreens.profileTile(this.repository, this.title, this.subtitle, this.detail, this.colorStart, this.colorEnd, this.stop, this.dismissible, this.message, (kotlin.jvm.functions.Function0) this.onAction, composer, flags);
        return q7.m_2.a;
    }
}
