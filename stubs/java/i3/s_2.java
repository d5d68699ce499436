// Stand-in for androidx.media3.common.Format under its R8 name (the real Format is final).
package i3;

import androidx.media3.common.Format;

public final class s_2 {
    public final Format real;
    /** Format.id. */
    public final String a;
    /** Format.label. */
    public final String b;
    /** Format.language. */
    public final String d;
    /** Format.selectionFlags. */
    public final int e;
    /** Format.roleFlags. */
    public final int f;
    /** Format.bitrate. */
    public final int k;
    /** Format.containerMimeType. */
    public final String l;
    /** Format.sampleMimeType. */
    public final String p;

    public s_2(Format real) {
        this.real = real;
        this.a = real.id;
        this.b = real.label;
        this.d = real.language;
        this.e = real.selectionFlags;
        this.f = real.roleFlags;
        this.k = real.bitrate;
        this.l = real.containerMimeType;
        this.p = real.sampleMimeType;
    }

    public static s_2 of(Format format) {
        return format == null ? null : new s_2(format);
    }
}
