// Stand-in for androidx.media3.common.ParserException under an invented name: a ParseFailureException is a
// ParserException (an IOException a playlist or container parser throws).
package app.format;

import androidx.media3.common.ParserException;

public class ParseFailureException extends ParserException {
    protected ParseFailureException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}
