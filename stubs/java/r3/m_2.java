// Stand-in for androidx.media3.exoplayer.ExoPlayer (the player interface) under its R8 name; r3.b0_2 is the instance.
package r3;

public interface m_2 {
    /** The real media3 player behind this one. */
    androidx.media3.exoplayer.ExoPlayer a();
}
