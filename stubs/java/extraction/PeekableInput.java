// Stand-in for androidx.media3.extractor.ExtractorInput under an invented name: it is an ExtractorInput; tryPeek is
// peekFully(target, offset, length, allowEndOfInput) and skipPeek is advancePeekPosition(length).
package extraction;

import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public interface PeekableInput extends ExtractorInput {
    /** peekFully(target, offset, length, allowEndOfInput): false when the input ends first. */
    default boolean tryPeek(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return peekFully(target, offset, length, allowEndOfInput);
    }

    /** advancePeekPosition(length). */
    default void skipPeek(int length) throws IOException {
        advancePeekPosition(length);
    }
}
