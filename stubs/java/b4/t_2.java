// Stand-in for androidx.media3.exoplayer.source.MediaPeriod.Callback under its R8 name.
package b4;

public interface t_2 extends c1_2 {
    /** onPrepared. */
    void m(u_2 mediaPeriod);
}
