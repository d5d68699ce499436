/*
 * Eight categories for why playback fails, such as network or format.
 */
package app.playback;

public enum PlaybackFailureReason {
    OffAir,
    OffPackage,
    ScreenLimit,
    SessionEnded,
    SubscriptionExpired,
    Network,
    Other,
    Format;

    PlaybackFailureReason() {
    }
}
