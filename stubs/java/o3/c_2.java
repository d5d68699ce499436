// Stand-in for androidx.media3.datasource.DataSink under its R8 name: it is a DataSink whose open is b.
package o3;

import androidx.media3.datasource.DataSpec;
import java.io.IOException;

public interface c_2 extends androidx.media3.datasource.DataSink {
    /** open. */
    void b(j_2 dataSpec);

    @Override
    default void open(DataSpec dataSpec) throws IOException {
        b(new j_2(dataSpec));
    }
}
