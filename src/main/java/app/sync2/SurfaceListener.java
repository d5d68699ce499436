/*
 * Connects a TextureView's surface to a player. On first availability it wraps the texture in a
 * Surface, registers itself on the PlayerBridge and passes the Surface to the presenter; a later,
 * different texture is refused by reattaching the first one, and the destroy callback keeps the
 * held texture.
 */
package app.sync2;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import kotlin.jvm.internal.Intrinsics;
import r3.b0_2;
import r3.m_2;

public final class SurfaceListener implements TextureView.SurfaceTextureListener {

    public final PlayerBridge player;

    public final m_2 presenter;

    public SurfaceTexture surfaceTexture;

    public TextureView textureView;
    public Surface surface;

    public SurfaceListener(PlayerBridge playerBridge, m_2 player) {
        Intrinsics.checkNotNullParameter(player, "p");
        this.player = playerBridge;
        this.presenter = player;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "st");
        SurfaceTexture surfaceTexture2 = this.surfaceTexture;
        if (surfaceTexture2 != null && surfaceTexture2 != surfaceTexture) {
            // Keep the first texture attached when the view hands over a new one.
            TextureView textureView = this.textureView;
            if (textureView != null) {
                // Putting the stored texture back on the view keeps the Surface already given to
                // the player valid; with no textureView set, the new texture is simply ignored.
                textureView.setSurfaceTexture(surfaceTexture2);
                return;
            }
            return;
        }
        this.surfaceTexture = surfaceTexture;
        Surface surface = new Surface(surfaceTexture);
        this.surface = surface;
        this.player.surfaceListener = this;
        // The presenter must be a b0_2, or this cast throws ClassCastException.
        b0_2 playerImpl = (b0_2) this.presenter;
        playerImpl.V();
        playerImpl.V();
        playerImpl.P(surface);
        playerImpl.H(-1, -1);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "st");
        // Returning false for the held texture tells TextureView not to release it, so this
        // listener keeps ownership; any other texture is released by the view.
        return surfaceTexture != this.surfaceTexture;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "st");
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "st");
    }
}
