package app.sync2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The app's small mapping helpers: image decoding and copies, initials, list lookups, guide merges. */
public final class AppMappers {
    private AppMappers() {
    }

    /**
     * Decodes the bytes at the smallest power-of-two reduction that still covers width x height,
     * then scales to fit inside it. Null when the bytes are not an image.
     */
    public static t0.e_2 decodeScaled(BytesProvider source, int width, int height) {
        byte[] bytes = source.bytes();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale < 1.0f) {
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        return new t0.e_2(AndroidImageBitmap_androidKt.asImageBitmap(bitmap));
    }

    /** The transform's result, or the image itself when the transform gives null. */
    public static t0.e_2 transformOrSelf(t0.ImageSource image, d8.c_2 transform) {
        t0.e_2 result = (t0.e_2) transform.a(image);
        return result != null ? result : (t0.e_2) image;
    }

    /** A hardware (GPU-side) copy; null where the platform has none or the copy fails. */
    public static t0.e_2 hardwareCopy(t0.e_2 image) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        Bitmap copy = AndroidImageBitmap_androidKt.asAndroidBitmap(image.real()).copy(Bitmap.Config.HARDWARE, false);
        return copy != null ? new t0.e_2(AndroidImageBitmap_androidKt.asImageBitmap(copy)) : null;
    }

    /** An immutable ARGB_8888 copy; null when the copy fails. */
    public static t0.e_2 softwareCopy(t0.e_2 image) {
        Bitmap copy = AndroidImageBitmap_androidKt.asAndroidBitmap(image.real()).copy(Bitmap.Config.ARGB_8888, false);
        return copy != null ? new t0.e_2(AndroidImageBitmap_androidKt.asImageBitmap(copy)) : null;
    }

    /** The bytes the decoded bitmap holds. */
    public static long bitmapByteCount(t0.e_2 image) {
        return AndroidImageBitmap_androidKt.asAndroidBitmap(image.real()).getAllocationByteCount();
    }

    /** First letters of the first two words, upper case: "Globo News" gives "GN", "Band" gives "B". */
    public static String initials(String name) {
        StringBuilder sb = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty() && sb.length() < 2) {
                sb.appendCodePoint(word.codePointAt(0));
            }
        }
        return sb.toString().toUpperCase(Locale.ROOT);
    }

    /** Index of the first element equal to value (null matches null), or null when there is none. */
    public static Integer firstIndex(Object value, List list) {
        int index = list.indexOf(value);
        return index >= 0 ? Integer.valueOf(index) : null;
    }

    /**
     * The guide map (channel id to programmes) with one loaded batch merged in: for each channel in
     * done, its programmes that overlap [fromMs, toMs) give way to the batch's (got) ones for that
     * channel, ordered by start; other channels stay as they were. The given map is not changed.
     * Programme times are in seconds, the range in milliseconds.
     */
    public static Map mergeEpg(Map epg, Map got, List done, long fromMs, long toMs) {
        HashMap merged = new HashMap<>(epg);
        for (Object channelId : done) {
            ArrayList programmes = new ArrayList<>();
            List previous = (List) epg.get(channelId);
            if (previous != null) {
                for (Object item : previous) {
                    ProgramEntry entry = (ProgramEntry) item;
                    if (entry.stop * 1000 <= fromMs || entry.start * 1000 >= toMs) {
                        programmes.add(entry);
                    }
                }
            }
            List loaded = (List) got.get(channelId);
            if (loaded != null) {
                programmes.addAll(loaded);
            }
            programmes.sort(Comparator.comparingLong(item -> ((ProgramEntry) item).start));
            merged.put(channelId, programmes);
        }
        return merged;
    }

    /** Whether the failed platform call may be tried again later (the platform flags it). */
    public static boolean isRetryableError(PlatformException e) {
        return e.retryable;
    }

    /**
     * The player's source for a direct stream URL: fetched over HTTP (with the options' extra
     * headers) and, when a disk cache and asset are given, read through the VoD media cache under
     * the asset's key "vod:" + asset, so bytes the prefetch cached are read locally. The container
     * is sniffed by the extractors, and the session's end is handled by its owner, so neither format
     * nor session changes the source.
     */
    public static b4.a_2 createMediaSource(String url, String format, SourceSession session, cache.DiskCache disk, String asset, StreamOptions options) {
        androidx.media3.datasource.DefaultHttpDataSource.Factory http = new androidx.media3.datasource.DefaultHttpDataSource.Factory()
                .setUserAgent("TVP-AndroidTV/1 (Media3)")
                .setAllowCrossProtocolRedirects(true);
        if (options != null && options.headers != null) {
            http.setDefaultRequestProperties(options.headers);
        }
        androidx.media3.datasource.DataSource.Factory dataSource = http;
        if (disk != null && asset != null) {
            String key = "vod:".concat(asset);
            dataSource = new androidx.media3.datasource.cache.CacheDataSource.Factory()
                    .setCache(disk.media().real)
                    .setCacheKeyFactory(spec -> key)
                    .setUpstreamDataSourceFactory(http);
        }
        androidx.media3.common.MediaItem item = new androidx.media3.common.MediaItem.Builder()
                .setUri(url)
                .build();
        return new StreamSource(new androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(dataSource)
                .createMediaSource(item));
    }

    /** The player's source for a file on the device (a download kept for offline viewing), sniffed by the extractors. */
    public static b4.a_2 createFileSource(java.io.File file) {
        androidx.media3.common.MediaItem item = androidx.media3.common.MediaItem.fromUri(android.net.Uri.fromFile(file));
        return new StreamSource(new androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(
                new androidx.media3.datasource.FileDataSource.Factory()).createMediaSource(item));
    }
}
