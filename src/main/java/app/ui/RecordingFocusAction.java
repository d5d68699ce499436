package app.ui;

import app.channels.ChannelListViewModel;

/**
 * Focus handler of a recording cell (kind 0, recordings list) or rail card (kind 1): the focused key
 * is kept for focus restore, and once focus reaches one of the last three items with no error set,
 * the next page is fetched.
 */
public final class RecordingFocusAction implements d8.a_2 {
    public final String key;
    public final ChannelListViewModel listViewModel;
    public final int index;
    public final int size;
    public final androidx.compose.runtime.MutableState focusState;
    public final int kind;

    public RecordingFocusAction(String key, ChannelListViewModel listViewModel, int index, int size,
            androidx.compose.runtime.MutableState focusState, int kind) {
        this.key = key;
        this.listViewModel = listViewModel;
        this.index = index;
        this.size = size;
        this.focusState = focusState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.focusState.setValue(this.key);
        ChannelListViewModel model = this.listViewModel;
        // For example, with size 20 the indices 17 to 19 load more.
        if (model.getErrorMessage() == null && this.index >= this.size - 3) {
            model.fetchNextPage();
        }
        return q7.m_2.a;
    }
}
