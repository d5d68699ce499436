// Stand-in for androidx.media3.exoplayer.LoadControl under its R8 name.
package r3;

public interface l0_2 {
    /** The real media3 load control. */
    androidx.media3.exoplayer.LoadControl b();
}
