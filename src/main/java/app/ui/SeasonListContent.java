/*
 * Builds the season column of the episodes panel, either as the column's content or as the restart
 * call of ChannelOptionsKt.seasonList. Which one runs depends only on which constructor built the
 * object: restart is true only for the four-argument one. The content path draws one optionRow per
 * season from 1 to view.seasons, and each row's click value is a ValueBinder over onSeason and
 * that season number.
 */
package app.ui;

import app.channels.EpisodesPanelView;
import app.keyboard.ChannelOptionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The season column of the episodes panel. Built without changed it is the column's content: one row per
 * season ("Temporada N", key "eps-season:N"), the current season selected, a click handing the season to
 * onSeason. Built with changed it is the restart of ChannelOptionsKt.seasonList.
 */
public final class SeasonListContent implements d8.e_2 {
    public final boolean restart;
    public final EpisodesPanelView view;
    public final String focusKey;
    public final Function1 onSeason;
    public final int changed;

    public SeasonListContent(EpisodesPanelView view, String focusKey, Function1 onSeason) {
        this.restart = false;
        this.view = view;
        this.focusKey = focusKey;
        this.onSeason = onSeason;
        this.changed = 0;
    }

    public SeasonListContent(EpisodesPanelView view, String focusKey, Function1 onSeason, int changed) {
        this.restart = true;
        this.view = view;
        this.focusKey = focusKey;
        this.onSeason = onSeason;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        w.f0_2 composer = (w.f0_2) composerArg;
        // The restart path passes changed with its lowest bit set through w.q_2.D and leaves
        // changedArg unread.
        if (this.restart) {
            ChannelOptionsKt.seasonList(this.view, this.focusKey, this.onSeason, composer, w.q_2.D(this.changed | 1));
            return q7.m_2.a;
        }
        int changedFlags = (Integer) changedArg;
        if (composer.R(changedFlags & 1, (changedFlags & 3) != 2)) {
            // The range is 1 to seasons inclusive, so zero seasons draws no rows; with seasons 3
            // and season 2 the keys run eps-season:1 to eps-season:3 and only row 2 is selected.
            for (int season = 1; season <= this.view.seasons; season++) {
                // Each season gets its own group key, for example -1204455119 for season 1.
                composer.a0(-1204455120 + season);
                Integer value = season;
                boolean seasonChanged = composer.h(this.onSeason) | composer.d(season);
                Object clickValue = composer.M();
                // A new ValueBinder is made and stored when the check over onSeason and season is
                // true or the slot holds w.j_2.a; otherwise the value composer.M() returned is
                // passed on.
                if (seasonChanged || clickValue == w.j_2.a) {
                    clickValue = new ValueBinder(this.onSeason, value);
                    composer.j0(clickValue);
                }
                ChannelOptionsKt.optionRow("eps-season:" + season, "Temporada " + season, null, season == this.view.season,
                        0, (kotlin.jvm.functions.Function0) clickValue, composer, 0, 16);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        return q7.m_2.a;
    }
}
