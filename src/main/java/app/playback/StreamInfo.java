package app.playback;

/**
 * The player screen of one channel: the channel, how it plays (live, restart, replay, shift), the
 * program played (null live) and the offset in minutes into it.
 */
public final class StreamInfo implements Route {
    public final int channelId;
    public final PlaybackMode mode;
    public final String programId;
    public final double offsetMin;

    public StreamInfo(int channelId, PlaybackMode mode, String programId, double offsetMin) {
        this.channelId = channelId;
        this.mode = mode;
        this.programId = programId;
        this.offsetMin = offsetMin;
    }

    @Override
    public String name() {
        return "player";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamInfo)) {
            return false;
        }
        StreamInfo that = (StreamInfo) other;
        return channelId == that.channelId && mode == that.mode && java.util.Objects.equals(programId, that.programId)
                && Double.compare(offsetMin, that.offsetMin) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(channelId, mode, programId, offsetMin);
    }

    @Override
    public String toString() {
        return "StreamInfo(channelId=" + channelId + ", mode=" + mode + ", programId=" + programId + ", offsetMin=" + offsetMin + ")";
    }
}
