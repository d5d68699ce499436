// Stand-in for androidx.media3.exoplayer.LoadControl under an invented name (the load control ExoPlayer.Builder's supplier gives): a SessionConfig is a LoadControl.
package app.session;

public interface SessionConfig extends androidx.media3.exoplayer.LoadControl {
}
