// Own small stand-in for the R8 lambda that the HLS steering-manifest tracker schedules (media3-exoplayer-hls
// is not on the class path): code 0 loads the next manifest after the TTL, 1 retries after an error; both
// start a load.
package h4;

public final class d_2 implements Runnable {
    private final f_2 tracker;
    public final int code;

    public d_2(f_2 tracker, int code) {
        this.tracker = tracker;
        this.code = code;
    }

    @Override
    public void run() {
        tracker.b();
    }
}
