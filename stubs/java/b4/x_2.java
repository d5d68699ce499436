// Stand-in for androidx.media3.exoplayer.source.MediaSource under its R8 name: it is a MediaSource.
package b4;

public interface x_2 extends androidx.media3.exoplayer.source.MediaSource {
}
