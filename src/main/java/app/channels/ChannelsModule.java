package app.channels;

/** The channel lists' shared helpers object (its one instance), e.g. for the cover prefetch of the catalog grid. */
public final class ChannelsModule {
    public static final ChannelsModule INSTANCE = new ChannelsModule();

    private ChannelsModule() {
    }
}
