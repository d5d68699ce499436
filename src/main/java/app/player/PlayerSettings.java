package app.player;

import java.util.Collections;
import java.util.Map;

/**
 * The account's player settings: the compact info overlay, the quality chosen per content key
 * ("auto", "1080p", ...) and the highest picture height allowed (0 for no limit).
 */
public final class PlayerSettings {
    public static final PlayerSettings DEFAULT = new PlayerSettings(false, Collections.emptyMap(), 0);

    public final boolean compactOverlay;
    public final Map preferredQualities;
    public final int maxHeight;

    public PlayerSettings(boolean compactOverlay, Map preferredQualities, int maxHeight) {
        this.compactOverlay = compactOverlay;
        this.preferredQualities = preferredQualities;
        this.maxHeight = maxHeight;
    }
}
