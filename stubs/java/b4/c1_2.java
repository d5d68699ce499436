// Stand-in for androidx.media3.exoplayer.source.SequenceableLoader.Callback under its R8 name.
package b4;

public interface c1_2 {
    /** onContinueLoadingRequested. */
    void q(d1_2 source);
}
