// Stand-in for media3's NalUnitUtil.H265ProfileTierLevelsAndIndices, H265RepFormatsAndIndices and
// H265VideoSignalInfosAndIndices (R8 merged the three: an ImmutableList and an int[] each) under their R8 name;
// holds the real one (only passed around, as the parts of an H265VpsData).
package m3;

public final class j_2 {
    /** The real NalUnitUtil.H265...AndIndices. */
    public final Object real;

    public j_2(Object real) {
        this.real = real;
    }
}
