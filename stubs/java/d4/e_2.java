// Stand-in for the preload-start lambda of PreloadMediaSource under its R8 name.
package d4;

public final class e_2 implements Runnable {
    public final int kind;
    public final long positionUs;
    public final j_2 source;

    public e_2(int kind, long positionUs, j_2 source) {
        this.kind = kind;
        this.positionUs = positionUs;
        this.source = source;
    }

    @Override
    public void run() {
        source.a(positionUs);
    }
}
