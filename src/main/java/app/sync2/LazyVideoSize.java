package app.sync2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * The largest video the screen shows, worked out once: height in pixels (2160 for a 4K panel),
 * and whether the panel is wider than 16:9.
 */
public final class LazyVideoSize {
    public final int width;
    public final int height;
    public final boolean wide;

    public LazyVideoSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.wide = height > 0 && width * 9L > height * 16L;
    }

    /** The size of the default display's largest mode (its current size where there are no modes). */
    public static LazyVideoSize of(Context context) {
        WindowManager windows = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windows != null ? windows.getDefaultDisplay() : null;
        if (display == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return new LazyVideoSize(Math.max(metrics.widthPixels, metrics.heightPixels), Math.min(metrics.widthPixels, metrics.heightPixels));
        }
        int width = 0;
        int height = 0;
        for (Display.Mode mode : display.getSupportedModes()) {
            int w = Math.max(mode.getPhysicalWidth(), mode.getPhysicalHeight());
            int h = Math.min(mode.getPhysicalWidth(), mode.getPhysicalHeight());
            if ((long) w * h > (long) width * height) {
                width = w;
                height = h;
            }
        }
        if (width == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            width = Math.max(metrics.widthPixels, metrics.heightPixels);
            height = Math.min(metrics.widthPixels, metrics.heightPixels);
        }
        return new LazyVideoSize(width, height);
    }
}
