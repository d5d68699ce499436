// Stand-in for androidx.media3.extractor.VorbisUtil.Mode under its R8 name (the real class is final); holds the
// real one (only passed around, as the modes of a VorbisReader.VorbisSetup).
package l3;

import androidx.media3.extractor.VorbisUtil;

public final class n0_2 {
    public final VorbisUtil.Mode real;

    public n0_2(VorbisUtil.Mode real) {
        this.real = real;
    }
}
