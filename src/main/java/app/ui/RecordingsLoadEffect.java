package app.ui;

import app.channels.ChannelListViewModel;

/**
 * The loading effect of AppHelpersKt.rememberRecordingsModel (kind 1): a newly built recordings model
 * starts loading its recordings. It does not suspend, so f runs it at once. The continuation argument
 * is the R8 shape of the lambda and is not used.
 */
public final class RecordingsLoadEffect implements d8.e_2 {
    public final ChannelListViewModel model;

    public RecordingsLoadEffect(ChannelListViewModel model, kotlin.coroutines.Continuation continuation, int kind) {
        this.model = model;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        this.model.fetchNextPage();
        return kotlin.Unit.INSTANCE;
    }
}
