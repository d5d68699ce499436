// Stand-in for androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException under its R8 name
// (the real class is final): an HttpDataSourceException made from the real one; m is its responseCode.
package o3;

import androidx.media3.datasource.HttpDataSource;
import java.util.List;
import java.util.Map;

public class r_2 extends HttpDataSource.HttpDataSourceException {
    /** responseCode. */
    public final int m;
    /** headerFields. */
    public final Map<String, List<String>> n;

    public r_2(HttpDataSource.InvalidResponseCodeException real) {
        super(real.getMessage(), real, real.dataSpec, androidx.media3.common.PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, real.type);
        this.m = real.responseCode;
        this.n = real.headerFields;
    }

    /** The error as the callers see it: a real InvalidResponseCodeException (also as a cause) becomes an r_2. */
    public static java.io.IOException of(java.io.IOException error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof HttpDataSource.InvalidResponseCodeException) {
                return new r_2((HttpDataSource.InvalidResponseCodeException) t);
            }
        }
        return error;
    }
}
