// Stand-in for androidx.media3.exoplayer.source.MediaPeriod under its R8 name (only passed around).
package b4;

public interface u_2 extends d1_2 {
}
