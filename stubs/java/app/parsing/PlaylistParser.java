// Stand-in for androidx.media3.exoplayer.upstream.ParsingLoadable.Parser under an invented name: a PlaylistParser is
// a Parser; parse(uri, inputStream) hands on to parse(uri, SourceInput), which implementers write.
package app.parsing;

import android.net.Uri;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import app.format.ParseFailureException;
import app.vector.SourceInput;
import java.io.IOException;
import java.io.InputStream;

public interface PlaylistParser extends ParsingLoadable.Parser<Object> {
    Object parse(Uri uri, SourceInput input) throws ParseFailureException;

    @Override
    default Object parse(Uri uri, InputStream inputStream) throws IOException {
        return parse(uri, inputStream instanceof SourceInput ? (SourceInput) inputStream : new SourceInput(inputStream));
    }
}
