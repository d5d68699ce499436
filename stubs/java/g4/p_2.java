// Stand-in for androidx.media3.exoplayer.upstream.ParsingLoadable.Parser under its R8 name: it is a Parser.
package g4;

import androidx.media3.exoplayer.upstream.ParsingLoadable;

public interface p_2 extends ParsingLoadable.Parser<Object> {
}
