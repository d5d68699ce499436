package app.sync2;

import app.epg.GuideState;

/** What ChannelStateBuilder builds from the stored catalog: its live, guide and details parts. */
public final class AdultFilter {
    public final LiveState live;
    public final GuideState guide;
    public final ChannelDetails details;

    public AdultFilter(LiveState live, GuideState guide, ChannelDetails details) {
        this.live = live;
        this.guide = guide;
        this.details = details;
    }
}
