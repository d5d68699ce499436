// Stand-in for androidx.media3.extractor.mp4.FragmentedMp4Extractor under its R8 name: it is one,
// made with the subtitle parser factory and flags.
package f5;

import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

public class t_2 extends FragmentedMp4Extractor implements l4.m_2 {
    public t_2(SubtitleParser.Factory subtitleParserFactory, int flags) {
        super(subtitleParserFactory, flags);
    }
}
