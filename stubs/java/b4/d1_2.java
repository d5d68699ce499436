// Stand-in for androidx.media3.exoplayer.source.SequenceableLoader under its R8 name (only passed around).
package b4;

public interface d1_2 {
}
