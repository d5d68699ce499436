/*
 * Keeps the twelve arguments of a GuideCardUi.actionLabel call in final fields. Each time f is
 * invoked with a composer, it makes that same call again with those values.
 */
package app.keyboard;

import app.cards.GuideCardUi;

public final class ButtonLambda implements d8.e_2 {
    public final String $title;
    public final String $subtitle;
    public final String $badge;
    public final String $icon;
    public final String $bgColor;
    public final float $weight;
    public final String $y;
    public final d8.a_2 $matchVal;
    public final m0.k_2 $modifier;
    public final String $x;
    public final String $caption;
    public final String $packageName;

    public ButtonLambda(String title, String subtitle, String badge, String icon, String bgColor, float weight,
            String y, d8.a_2 matchVal, m0.k_2 modifier, String x, String caption, String packageName, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$badge = badge;
        this.$icon = icon;
        this.$bgColor = bgColor;
        this.$weight = weight;
        this.$y = y;
        this.$matchVal = matchVal;
        this.$modifier = modifier;
        this.$x = x;
        this.$caption = caption;
        this.$packageName = packageName;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        // The first argument is cast to the composer type, so callers must pass one there. The
        // second argument is never read. The flags come from w.q_2.D(1), not from the caller.
        w.f0_2 composer = (w.f0_2) p1;
        int flags = w.q_2.D(1);
        GuideCardUi.actionLabel(this.$title, this.$subtitle, this.$badge, this.$icon, this.$bgColor, this.$weight,
                this.$y, this.$matchVal, this.$modifier, this.$x, this.$caption, this.$packageName, composer, flags);
        return q7.m_2.a;
    }
}
