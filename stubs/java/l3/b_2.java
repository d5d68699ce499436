// Stand-in for static media3 util helpers R8 merged under this name: UriUtil (getUriIndices, resolveToUri),
// Log.w and the shared background executor.
package l3;

import android.net.Uri;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.UriUtil;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {
    private static ExecutorService backgroundExecutor;

    /** BackgroundExecutor.get(): one shared background thread. */
    public static synchronized ExecutorService f() {
        if (backgroundExecutor == null) {
            backgroundExecutor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "ExoPlayer:BackgroundExecutor");
                thread.setDaemon(true);
                return thread;
            });
        }
        return backgroundExecutor;
    }

    /**
     * UriUtil.getUriIndices (private in media3): {scheme colon, path start, query start, fragment start};
     * the first is -1 for a reference without a scheme.
     */
    public static int[] h(String uriString) {
        int[] indices = new int[4];
        // A null string throws here. media3's getUriIndices checks with TextUtils.isEmpty, which
        // treats null as empty and gives the same -1 answer.
        if (uriString.isEmpty()) {
            indices[0] = -1;
            return indices;
        }
        int length = uriString.length();
        int fragmentIndex = uriString.indexOf('#');
        if (fragmentIndex == -1) {
            fragmentIndex = length;
        }
        int queryIndex = uriString.indexOf('?');
        if (queryIndex == -1 || queryIndex > fragmentIndex) {
            queryIndex = fragmentIndex;
        }
        int schemeIndexLimit = uriString.indexOf('/');
        if (schemeIndexLimit == -1 || schemeIndexLimit > queryIndex) {
            schemeIndexLimit = queryIndex;
        }
        int schemeIndex = uriString.indexOf(':');
        if (schemeIndex > schemeIndexLimit) {
            schemeIndex = -1;
        }
        boolean hasAuthority = schemeIndex + 2 < queryIndex
                && uriString.charAt(schemeIndex + 1) == '/'
                && uriString.charAt(schemeIndex + 2) == '/';
        int pathIndex;
        if (hasAuthority) {
            pathIndex = uriString.indexOf('/', schemeIndex + 3);
            if (pathIndex == -1 || pathIndex > queryIndex) {
                pathIndex = queryIndex;
            }
        } else {
            pathIndex = schemeIndex + 1;
        }
        indices[0] = schemeIndex;
        indices[1] = pathIndex;
        indices[2] = queryIndex;
        indices[3] = fragmentIndex;
        return indices;
    }

    /** UriUtil.resolveToUri. */
    public static Uri p(String baseUri, String referenceUri) {
        return UriUtil.resolveToUri(baseUri, referenceUri);
    }

    /** Log.w. */
    public static void r(String tag, String message) {
        Log.w(tag, message);
    }
}
