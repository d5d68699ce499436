// Stand-in for media3's PreloadMediaPeriod (package-private in androidx.media3.exoplayer.source.preload)
// under its R8 name: the period that answers its callback n for the period it wraps; l says it is prepared.
package d4;

public class c_2 implements b4.u_2 {
    /** The wrapped period. */
    public final b4.u_2 a;
    /** Whether the wrapped period is prepared. */
    public boolean l;
    /** The callback of this period. */
    public b4.t_2 n;

    public c_2(b4.u_2 mediaPeriod) {
        this.a = mediaPeriod;
    }
}
