/*
 * Places a SurfaceView inside this frame. The view starts at 0x0 and is moved and sized by
 * setHole. It shares selector.surface and selector.pendingSurface with the FormatSelector. A
 * created surface goes to firstBuffer only when the selector has candidates, and a destroyed
 * surface goes to secondBuffer only if it was the one handed out.
 */
package app.sync2;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import app.ui.SwitchLambda;

/**
 * The video window behind the composed screen: a SurfaceView placed over the area the selector
 * picked (setHole), whose surface goes to the selector's player sink while a video area is shown.
 */
public final class HoleView extends FrameLayout implements SurfaceHolder.Callback {
    public final FormatSelector selector;
    public final SurfaceView surfaceView;
    public HoleRect hole;

    public HoleView(Context context, FormatSelector selector) {
        super(context);
        this.selector = selector;
        this.surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        // With a 0x0 size the view covers nothing until setHole gives it a rectangle.
        addView(surfaceView, new FrameLayout.LayoutParams(0, 0));
        // The callback replaces any callback set earlier. A hole that is already selected is
        // applied right away.
        selector.callback = new SwitchLambda(11, this);
        HoleRect selected = selector.selected;
        if (selected != null) {
            setHole(selected);
        }
    }

    /** Moves the video window onto the rectangle (window pixels). */
    public final void setHole(HoleRect rect) {
        hole = rect;
        // Example: left 100, right 740, top 50, bottom 410 gives a 640x360 view at margins (100,
        // 50).
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.right - rect.left, rect.bottom - rect.top);
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        surfaceView.setLayoutParams(params);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        android.view.Surface surface = holder.getSurface();
        // The surface is recorded even when there are no candidates, so it is known later.
        selector.surface = surface;
        // Checking against pendingSurface keeps the same surface from being handed to firstBuffer
        // twice.
        if (!selector.candidates.isEmpty() && selector.pendingSurface != surface) {
            selector.firstBuffer.setSurface(surface);
            selector.pendingSurface = surface;
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        android.view.Surface surface = holder.getSurface();
        // Clearing pendingSurface lets a surface created later be handed out again.
        if (selector.pendingSurface == surface) {
            selector.pendingSurface = null;
            selector.secondBuffer.setSurface(surface);
        }
        // The surface is cleared only if it is this one, so a newer surface is left in place.
        if (selector.surface == surface) {
            selector.surface = null;
        }
    }
}
