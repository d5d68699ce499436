// Stand-in for androidx.media3.exoplayer.ExoPlayer under an invented name: the same interface as its R8 name r3.m_2;
// r3.b0_2 (through app.player.VideoPlayerCore) is the instance.
package app.player;

public interface VideoPlayer extends r3.m_2 {
}
