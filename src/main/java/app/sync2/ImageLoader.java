package app.sync2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import app.core.ProgramSummary;
import com.zalmemex.engine.Callback;
import com.zalmemex.engine.Image;
import com.zalmemex.engine.TVCore;
import com.zalmemex.engine.TVCoreException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function2;

/**
 * Loads remote images (posters, covers, logos) through the platform's image call and keeps the
 * decoded bitmaps in an ImageCache under "url@size" keys. A lookup that misses returns null and
 * starts the load; when it lands, loaded changes, so a composable that asked reads again.
 */
public final class ImageLoader {
    public final TVCore core;
    public final ImageCache cache;
    /** The urls asked for, least recently asked first, with the time of the last ask. */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(64, 0.75f, true);
    /** Turns a fetched image (ProgramSummary) and a size into a bitmap that fits size by size. */
    public final Function2<Object, Object, Object> imageFactory;
    /** Number of loads that landed; read by load so a waiting composable recomposes. */
    public final w.a1_2 loaded = w.q_2.v(Integer.valueOf(0));
    public final HashSet<String> pending = new HashSet<>();
    public final Handler main = new Handler(Looper.getMainLooper());

    public ImageLoader(TVCore core, long maxBytes) {
        this.core = core;
        this.cache = new ImageCache(maxBytes);
        this.imageFactory = (fetched, size) -> decode((BytesProvider) fetched, ((Integer) size).intValue(), ((Integer) size).intValue());
    }

    /** The image at url decoded for width by height (full size when either is not positive); null until loaded. */
    public t0.e_2 load(int width, int height, String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        this.loaded.getValue();
        synchronized (this.entries) {
            this.entries.put(url, Long.valueOf(((Number) this.cache.clock.b()).longValue()));
        }
        String key = url + "@" + width + "x" + height;
        t0.e_2 cached = this.cache.get(key);
        if (cached != null) {
            return cached;
        }
        scheduleLoad(url, key, this.cache, fetched -> decode((BytesProvider) fetched, width, height));
        return null;
    }

    /** Same as scheduleLoad. */
    public void load(String url, String key, SizedLruCache target, kotlin.jvm.functions.Function1 decode) {
        scheduleLoad(url, key, target, decode);
    }

    /**
     * Fetches url unless key is already loading, runs decode on the fetched image (a ProgramSummary)
     * and stores a non-null result in target under key.
     */
    public void scheduleLoad(String url, String key, SizedLruCache target, kotlin.jvm.functions.Function1 decode) {
        synchronized (this.pending) {
            if (!this.pending.add(key)) {
                return;
            }
        }
        this.core.image(url, new Callback<Image>() {
            @Override
            public void onSuccess(Image result) {
                t0.e_2 image = result != null && result.data != null ? (t0.e_2) decode.invoke(new ProgramSummary(result.data)) : null;
                if (image != null) {
                    target.put2(key, image, 4L * image.getWidth() * image.getHeight());
                }
                done(key);
            }

            @Override
            public void onError(TVCoreException exception) {
                done(key);
            }
        });
    }

    private void done(String key) {
        synchronized (this.pending) {
            this.pending.remove(key);
        }
        this.main.post(() -> this.loaded.setValue(Integer.valueOf(((Integer) this.loaded.getValue()).intValue() + 1)));
    }

    /** Decoded to fit width by height; the full image when either is not positive; null for bytes that are no image. */
    public static t0.e_2 decode(BytesProvider fetched, int width, int height) {
        if (width > 0 && height > 0) {
            return AppMappers.decodeScaled(fetched, width, height);
        }
        byte[] bytes = fetched.bytes();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap != null ? new t0.e_2(AndroidImageBitmap_androidKt.asImageBitmap(bitmap)) : null;
    }
}
