package app.channel;

import app.theme.ChannelInfo;

/** Colours of a channel's status screens (offline, unavailable). */
public abstract class ChannelStatus {
    /** The tint of a status icon: the palette's muted icon colour. */
    public static long iconTint(ChannelInfo palette) {
        return palette.iconMuted;
    }
}
