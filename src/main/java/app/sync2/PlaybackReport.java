package app.sync2;

/**
 * The player's side of a problem report, in the order of TVCore.ReportPlayer: status, video
 * height (bandwidth), buffer ms (count), stalls in the last ten minutes (delay), bitrate kbps
 * (extra), error text, network type and seconds watched (hits).
 */
public final class PlaybackReport {
    public final String status;
    public final int bandwidth;
    public final int count;
    public final int delay;
    public final int extra;
    public final String error;
    public final String network;
    public final int hits;

    public PlaybackReport(String status, int bandwidth, int count, int delay, int extra, String error, String network, int hits) {
        this.status = status;
        this.bandwidth = bandwidth;
        this.count = count;
        this.delay = delay;
        this.extra = extra;
        this.error = error;
        this.network = network;
        this.hits = hits;
    }
}
