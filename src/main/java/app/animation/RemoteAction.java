package app.animation;

/**
 * Declaration order fixes ordinals, so new actions belong at the end.
 */
public enum RemoteAction {
    Ignore,
    CloseDialog,
    ClosePanel,
    HidePlayerOverlay,
    FocusMenu,
    GoHome,
    AskExit,
    Pop
}
