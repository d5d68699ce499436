/*
 * Stores every argument of a ChannelOptionsKt.channelImage call, including its two changed masks
 * and its default mask, and replays that call when f receives a composer. The same call shape
 * appears in ProgramRow, where channelImage is called directly.
 */
package app.keyboard;

import app.pin.AuthViewModel;

public final class TextRowLambda implements d8.e_2 {
    public final AuthViewModel $cs;
    public final int $season;
    public final String $text;
    public final int $episode;
    public final int $y;
    public final m0.k_2 $fmod;
    public final float $completionRate;
    public final t0.k0_2 $style;
    public final String $title;
    public final String $secondaryText;
    public final boolean $completed;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public TextRowLambda(AuthViewModel store, int season, String text, int episode, int y, m0.k_2 fmod,
            float completionRate, t0.k0_2 style, String title, String secondaryText, boolean completed, int changed,
            int changed1, int defaultMask) {
        this.$cs = store;
        this.$season = season;
        this.$text = text;
        this.$episode = episode;
        this.$y = y;
        this.$fmod = fmod;
        this.$completionRate = completionRate;
        this.$style = style;
        this.$title = title;
        this.$secondaryText = secondaryText;
        this.$completed = completed;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultMask;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        w.f0_2 composer = (w.f0_2) p1;
        // Bit 0 is forced on in the first mask before w.q_2.D; for example, $changed = 6 becomes
        // 7. The second mask goes through w.q_2.D unchanged, and $default is passed as is.
        int flags = w.q_2.D(this.$changed | 1);
        int flags1 = w.q_2.D(this.$changed1);
        // The arguments keep the constructor's order, with the composer and the two computed masks
        // inserted just before $default.
        ChannelOptionsKt.channelImage(this.$cs, this.$season, this.$text, this.$episode, this.$y, this.$fmod,
                this.$completionRate, this.$style, this.$title, this.$secondaryText, this.$completed, composer, flags,
                flags1, this.$default);
        return q7.m_2.a;
    }
}
