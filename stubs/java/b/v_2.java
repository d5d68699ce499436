// Stand-in for R8's merged parser wrapper (b.v_2) under its R8 name: kind 4 is a ParsingLoadable.Parser
// that hands parse on to the parser it wraps.
package b;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public final class v_2 implements g4.p_2 {
    public final int kind;
    public final g4.p_2 parser;

    public v_2(int kind, g4.p_2 parser) {
        this.kind = kind;
        this.parser = parser;
    }

    @Override
    public Object parse(Uri uri, InputStream inputStream) throws IOException {
        return parser.parse(uri, inputStream);
    }
}
