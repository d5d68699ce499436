// Stand-in for androidx.media3.extractor.text.DefaultSubtitleParserFactory under its R8 name (the real class
// is final): a SubtitleParser.Factory handing on to the real one; F is create(format).
package a3;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;

public class e0_2 implements SubtitleParser.Factory {
    public final DefaultSubtitleParserFactory real = new DefaultSubtitleParserFactory();

    /** create(format). */
    public SubtitleParser F(i3.s_2 format) {
        return real.create(format.real);
    }

    @Override
    public boolean supportsFormat(Format format) {
        return real.supportsFormat(format);
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        return real.getCueReplacementBehavior(format);
    }

    @Override
    public SubtitleParser create(Format format) {
        return real.create(format);
    }
}
