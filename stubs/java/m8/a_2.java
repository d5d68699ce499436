// Stand-in for kotlin.text.Charsets under its R8 name.
package m8;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    /** Charsets.UTF_8. */
    public static final Charset a = Charsets.UTF_8;
    /** Charsets.US_ASCII. */
    public static final Charset b = Charsets.US_ASCII;

    private a_2() {
    }
}
