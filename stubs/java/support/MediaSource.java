// Stand-in for androidx.media3.exoplayer.source.MediaSource under an invented name; same as b4.x_2.
package support;

public interface MediaSource extends b4.x_2 {
}
