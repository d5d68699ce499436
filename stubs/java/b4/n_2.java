// Stand-in for androidx.media3.exoplayer.source.LoadEventInfo under its R8 name (the real class is final);
// holds the real one.
package b4;

import androidx.media3.exoplayer.source.LoadEventInfo;

public final class n_2 {
    public final LoadEventInfo real;

    public n_2(LoadEventInfo real) {
        this.real = real;
    }
}
