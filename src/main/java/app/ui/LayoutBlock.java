package app.ui;

import app.playback.SectionItem;
import app.playback.TvSessionViewModel;

/**
 * The PIN prompt's onDone for a pending adult section: once the account PIN is accepted the
 * dialog closes and the section opens, unless the catalog filter changed since the prompt was
 * put up (its generation moved on).
 */
public final class LayoutBlock implements functions.Callback1 {
    public final TvSessionViewModel session;
    public final int generation;
    public final SectionItem pending;

    public LayoutBlock(TvSessionViewModel session, int generation, SectionItem pending) {
        this.session = session;
        this.generation = generation;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object pin) {
        session.clearOverlay();
        if (session.channelFilter.generation == generation) {
            session.openSection(pending);
        }
        return kotlin.Unit.INSTANCE;
    }
}
