// Stand-in for androidx.media3.extractor.DefaultExtractorsFactory under its R8 name (the real class is
// final): an ExtractorsFactory handing on to a real one.
package l4;

import android.net.Uri;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import java.util.List;
import java.util.Map;

public class k_2 implements androidx.media3.extractor.ExtractorsFactory {
    public final DefaultExtractorsFactory real = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return real.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return real.createExtractors(uri, responseHeaders);
    }
}
