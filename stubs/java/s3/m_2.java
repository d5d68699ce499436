// Stand-in for androidx.media3.exoplayer.analytics.PlayerId under its R8 name.
package s3;

public final class m_2 {
    /** PlayerId.UNSET. */
    public static final m_2 c = new m_2(androidx.media3.exoplayer.analytics.PlayerId.UNSET);
    /** The player's name. */
    public final String a;
    public final androidx.media3.exoplayer.analytics.PlayerId real;

    public m_2(androidx.media3.exoplayer.analytics.PlayerId real) {
        this.real = real;
        this.a = real.name;
    }
}
