package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a focus group's DisposableEffect (CompositeCallback kind 1) hands back. The group's requests
 * leave the engine through their own registrations (PortMapper), so nothing is left to undo here.
 */
public final class FocusGroupDisposeResult implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
