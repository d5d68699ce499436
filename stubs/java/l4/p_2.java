// Stand-in for androidx.media3.extractor.ExtractorsFactory under its R8 name: it is an ExtractorsFactory
// whose createExtractors(uri, responseHeaders) is the R8 method b.
package l4;

import android.net.Uri;
import androidx.media3.extractor.Extractor;
import java.util.List;
import java.util.Map;

public interface p_2 extends androidx.media3.extractor.ExtractorsFactory {
    /** createExtractors(uri, responseHeaders). */
    m_2[] b(Uri uri, Map responseHeaders);

    @Override
    default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return b(uri, responseHeaders);
    }

    @Override
    default Extractor[] createExtractors() {
        return b(Uri.EMPTY, java.util.Collections.emptyMap());
    }
}
