// Stand-in for the second media3 text type (CuesResolver implementation) EngineAdapter is, under its R8
// name: a CuesResolver (e4.a_2) whose cues stay sorted by start time (media3's MergingCuesResolver).
package e4;

public interface d_2 extends a_2 {
}
