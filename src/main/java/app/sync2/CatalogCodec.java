package app.sync2;

import java.util.Comparator;

/**
 * The sorts ChannelStateBuilder applies, chosen by variant: 0 orders EPG entries by start, 1 the
 * catalog's groups and 2 a channel's groups by position.
 */
public final class CatalogCodec implements Comparator {
    public final int variant;

    public CatalogCodec(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.variant == 0) {
            return Long.compare(((ProgramEntry) a).start, ((ProgramEntry) b).start);
        }
        return Integer.compare(((ChannelGroup) a).position, ((ChannelGroup) b).position);
    }
}
