package app.sync2;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The controller's video on screen. player gives the current player (null before one exists),
 * aspectRatio the video's width/height (null while unknown), hidden whether the picture must stay
 * off (waiting for the PIN, or the app in the background). Content shows the player's video through
 * a PlayerBridge, one per player, kept to the video's aspect ratio when it is known.
 */
public final class VideoOverlay {
    public final d8.a_2 player;
    public final d8.a_2 aspectRatio;
    public final d8.a_2 hidden;
    public PlayerBridge bridge;

    public VideoOverlay(d8.a_2 player, d8.a_2 aspectRatio, d8.a_2 hidden) {
        this.player = player;
        this.aspectRatio = aspectRatio;
        this.hidden = hidden;
    }

    public final void Content(m0.k_2 modifier, Composer composer, int changed) {
        r3.m_2 current = (r3.m_2) player.b();
        Float ratio = (Float) aspectRatio.b();
        boolean off = ((Boolean) hidden.b()).booleanValue();
        composer.startReplaceGroup(-1187351017);
        if (current != null && !off) {
            PlayerBridge shown = bridge;
            if (shown == null || shown.player != current) {
                shown = new PlayerBridge(current);
                bridge = shown;
            }
            Modifier video = ratio != null && ratio.floatValue() > 0.0f
                    ? AspectRatioKt.aspectRatio(m0.k_2.unwrap(modifier), ratio.floatValue(), false)
                    : modifier;
            shown.Content(m0.k_2.of(video), composer, 0);
        }
        composer.endReplaceGroup();
    }
}
