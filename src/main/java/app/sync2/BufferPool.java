package app.sync2;

import android.view.Surface;

/** Where the surface host hands a video surface (the player's video output). */
public interface BufferPool {
    void setSurface(Surface surface);
}
