package app.channels;

/**
 * A one-off request from the playback state to the player screen (show the overlay, move the
 * focus, reload, ...). The screen handles each effect once.
 */
public interface PlayerEffect {
    /** Closes the player's overlays. */
    PlayerEffect Dismiss = new Named("Dismiss");
    /** Nothing to do; clears a pending effect. */
    PlayerEffect IDLE = new Named("Idle");

    final class Named implements PlayerEffect {
        public final String name;

        public Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
