package app.playback;

/**
 * Live channel list by group; its key "live" is tracked as "lista". Stateless.
 */
public final class ChannelListRoute implements Route {

    public static final ChannelListRoute INSTANCE = new ChannelListRoute();

    public ChannelListRoute() {
        super();
    }

    @Override
    public String name() {
        return "live";
    }

    public boolean equals(Object obj) {
        return this == obj || obj instanceof ChannelListRoute;
    }

    public int hashCode() {
        return 1358143085;
    }

    public String toString() {
        return "ChannelList";
    }
}
