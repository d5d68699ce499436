// Stand-in for kotlin.sequences.Sequence under its R8 name: an i_2 is a real Sequence.
package l8;

public interface i_2 extends kotlin.sequences.Sequence {
}
