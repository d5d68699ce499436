package app.settings;

/**
 * Where a TV opens a choice (by ordinal, as GuideSettings.tvBehavior is switched on): in the player
 * in place, on the channel's screen, or in the guide. For recordings, Channel opens the recordings
 * screen and the others the overlay.
 */
public enum GuideKind {
    Player,
    Channel,
    Guide,
}
