// Stand-in for media3's MatroskaExtractor.Track (private there) under its R8 name: the plain track state
// that the EBML callbacks (com.zalmemex.engine.EngineAdapter) fill in, with its output d0.
package d5;

public final class f_2 {
    /** Whether the file is WebM. */
    public boolean a;
    /** Name. */
    public String b;
    /** Codec id. */
    public String c;
    /** Track number. */
    public int d;
    /** Track UID. */
    public long e;
    /** Track type (media3 C.TRACK_TYPE_*). */
    public int f;
    /** Default sample duration, ns. */
    public int g;
    /** Max block addition id. */
    public int h;
    /** Block addition id type (fourcc). */
    public int i;
    /** Has content encryption. */
    public boolean j;
    /** Sample stripped bytes. */
    public byte[] k;
    /** Crypto data. */
    public l4.g0_2 l;
    /** Codec private data. */
    public byte[] m;
    /** Video: width, height, display width/height, display unit, stereo and projection fields. */
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public int u;
    public float v;
    public float w;
    public float x;
    public byte[] y;
    public int z;
    /** Colour: space, transfer, range, max content and frame-average light levels. */
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    /** Mastering metadata. */
    public float F;
    public float G;
    public float H;
    public float I;
    public float J;
    public float K;
    public float L;
    public float M;
    public float N;
    public float O;
    /** Dolby Vision configuration. */
    public byte[] P;
    /** Audio: channel count, bit depth, ..., sample rate. */
    public int Q;
    public int R;
    public int S;
    public int T;
    /** Codec delay and seek pre-roll, ns. */
    public long U;
    public long V;
    /** Whether a colour element was seen. */
    public boolean X;
    /** Flag original. */
    public boolean a0;
    /** Flag default. */
    public boolean b0;
    /** Language. */
    public String c0;
    /** The track's output. */
    public l4.h0_2 d0;
}
