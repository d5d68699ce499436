// Stand-in for androidx.media3.common.ParserException under its R8 name: it is a ParserException.
package i3;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

public class l0_2 extends ParserException {
    public l0_2(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }

    /** ParserException.createForMalformedContainer. */
    public static l0_2 a(String message, Throwable cause) {
        return new l0_2(message, cause, true, C.DATA_TYPE_MEDIA);
    }
}
