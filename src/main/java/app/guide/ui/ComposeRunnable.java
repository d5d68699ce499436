package app.guide.ui;

import app.channels.ChannelListViewModel;
import app.util.AppHelpersKt;

/**
 * Deferred load-more check of the schedule list: fetches the next page once index is among the last three
 * of offset rows. index and offset are fixed at construction, so later list changes are not
 * reflected when b runs.
 */
public final class ComposeRunnable implements d8.a_2 {
    public final ChannelListViewModel viewModel;
    public final int index;
    public final int offset;

    public ComposeRunnable(ChannelListViewModel viewModel, int index, int offset) {
        this.viewModel = viewModel;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final Object b() {
        int index = this.index;
        int offset = this.offset;
        AppHelpersKt.loadMoreIfNeeded(this.viewModel, index, offset);
        return q7.m_2.a;
    }
}
