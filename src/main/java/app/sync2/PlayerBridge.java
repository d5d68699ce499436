package app.sync2;

import android.graphics.Color;
import android.view.TextureView;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.Player;

/**
 * Puts a player's video on screen: Content hosts a TextureView whose surface SurfaceListener hands
 * to the player (the same surface is kept when the view comes back); Overlay is the shutter, a black
 * view over the video area until the player renders its first frame.
 */
public final class PlayerBridge {
    public final r3.m_2 player;
    public SurfaceListener surfaceListener;
    public final w.a1_2 firstFrameRendered = w.q_2.v(Boolean.FALSE);

    public PlayerBridge(r3.m_2 player) {
        this.player = player;
        player.a().addListener(new Player.Listener() {
            @Override
            public void onRenderedFirstFrame() {
                PlayerBridge.this.firstFrameRendered.setValue(Boolean.TRUE);
            }
        });
    }

    public final void Content(m0.k_2 modifier, Composer composer, int changed) {
        kotlin.jvm.functions.Function1<android.content.Context, TextureView> factory = context -> {
            TextureView view = new TextureView(context);
            SurfaceListener listener = this.surfaceListener != null ? this.surfaceListener : new SurfaceListener(this, this.player);
            listener.textureView = view;
            if (listener.surfaceTexture != null) {
                view.setSurfaceTexture(listener.surfaceTexture);
            }
            view.setSurfaceTextureListener(listener);
            return view;
        };
        AndroidView_androidKt.AndroidView(factory, modifier, null, composer, 0, 4);
    }

    public final void Overlay(m0.k_2 modifier, Composer composer, int changed) {
        boolean rendered = ((Boolean) this.firstFrameRendered.getValue()).booleanValue();
        kotlin.jvm.functions.Function1<android.content.Context, View> factory = context -> {
            View view = new View(context);
            view.setBackgroundColor(Color.BLACK);
            return view;
        };
        kotlin.jvm.functions.Function1<View, kotlin.Unit> update = view -> {
            view.setVisibility(rendered ? View.GONE : View.VISIBLE);
            return kotlin.Unit.INSTANCE;
        };
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, 0, 0);
    }
}
