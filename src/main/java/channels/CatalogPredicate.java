package channels;

import app.channels.ProviderRegistry;
import app.guide.Channel;
import app.playback.ChannelIndex;
import app.playback.TvSessionViewModel;

/**
 * The catalog search's channel filters: a channel is listed (kind 0, the channel hits) or has its
 * programmes searched (kind 1) only when a channel plays for its number and the profile may play it.
 */
public final class CatalogPredicate implements d8.c_2 {
    public final ChannelIndex index;
    public final TvSessionViewModel app;
    public final int kind;

    public CatalogPredicate(ChannelIndex index, TvSessionViewModel app, int kind) {
        this.index = index;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        Channel channel = (Channel) item;
        return index.findChannel(channel.number) != null && ProviderRegistry.canPlay(app, channel, null);
    }
}
