// Stand-in for androidx.media3.extractor.text.SubtitleExtractor under its R8 name: it is one.
package i5;

import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.text.SubtitleParser;

public class h_2 extends SubtitleExtractor implements l4.m_2 {
    public h_2(SubtitleParser subtitleParser, i3.s_2 format) {
        super(subtitleParser, format.real);
    }
}
