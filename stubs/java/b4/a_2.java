// Stand-in for androidx.media3.exoplayer.source.BaseMediaSource under its R8 name: it is a BaseMediaSource.
package b4;

public abstract class a_2 extends androidx.media3.exoplayer.source.BaseMediaSource implements x_2 {
}
