// Stand-in for androidx.media3.extractor.text.DefaultSubtitleParserFactory under its R8 name (the real class
// is final): a SubtitleParser.Factory handing on to the real one; F is create(format).
package a3;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;

public class e0_2 implements SubtitleParser.Factory {
    public final DefaultSubtitleParserFactory real = new DefaultSubtitleParserFactory();
    /**
     * R8's class id: R8 merged the stateless factory classes into this one class and passes the id of the merged class
     * an instance stands for (18 where EngineAdapter makes its kind-8 target); only the subtitle parser factory is
     * behind this stand-in, so every id is that.
     */
    public final int id;

    public e0_2() {
        this(0);
    }

    public e0_2(int id) {
        this.id = id;
    }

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
