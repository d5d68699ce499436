// Stand-in for androidx.media3.exoplayer.upstream.DefaultAllocator under its R8 name.
package g4;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

public class f_2 {
    public final DefaultAllocator a;

    /** new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE), as DefaultLoadControl makes it. */
    public f_2() {
        this.a = new DefaultAllocator(true, androidx.media3.common.C.DEFAULT_BUFFER_SEGMENT_SIZE);
    }
}
