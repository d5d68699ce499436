package app.focus;

import app.channels.ChannelListViewModel;

/**
 * Focus handler of a recording row at index of total rows: once focus reaches one of the last three rows with
 * no error set, the next page is fetched.
 */
public final class FocusIndexAction implements d8.a_2 {
    public final ChannelListViewModel listViewModel;
    public final int index;
    public final int total;

    public FocusIndexAction(ChannelListViewModel listViewModel, int index, int total) {
        this.listViewModel = listViewModel;
        this.index = index;
        this.total = total;
    }

    @Override
    public final Object b() {
        ChannelListViewModel model = this.listViewModel;
        if (model.getErrorMessage() == null && this.index >= this.total - 3) {
            model.fetchNextPage();
        }
        return q7.m_2.a;
    }
}
