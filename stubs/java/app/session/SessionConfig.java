// Stand-in for androidx.media3.exoplayer.LoadControl under an invented name (the load control ExoPlayer.Builder's supplier gives): a SessionConfig is a LoadControl, as r3.l0_2 is.
package app.session;

public interface SessionConfig extends r3.l0_2 {
}
