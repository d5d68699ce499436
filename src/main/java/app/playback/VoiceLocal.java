package app.playback;

import androidx.compose.runtime.CompositionLocalKt;

/**
 * The composition local through which screens reach the voice component. Nothing is provided
 * outside the app content, where it reads null.
 */
public abstract class VoiceLocal {
    public static final w.o2_2 LOCAL = new w.o2_2(CompositionLocalKt.staticCompositionLocalOf(() -> null));
}
