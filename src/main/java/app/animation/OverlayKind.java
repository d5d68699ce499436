package app.animation;

/**
 * Ordinals follow declaration order. Append new kinds at the end.
 */
public enum OverlayKind {
    Dialog,
    Panel,
    PlayerOverlay
}
