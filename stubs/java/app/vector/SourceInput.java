// Stand-in for the java.io.InputStream that media3's ParsingLoadable hands its parser (a DataSourceInputStream)
// under an invented name: a SourceInput is an InputStream reading through to the real stream.
package app.vector;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SourceInput extends FilterInputStream {
    public SourceInput(InputStream in) {
        super(in);
    }
}
