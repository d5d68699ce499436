/*
 * Holds an immutable snapshot of the update settings page and derives changed snapshots from it.
 * copy builds a new page from an old one, field by field, under a mask. equals and hashCode
 * compare all nine fields by value, so two snapshots with the same contents count as equal.
 */
package app.update;

import java.util.Objects;

/**
 * The update settings page: the state it shows, the channel chosen and the page's own flags.
 * copy works as UpdateState.copy: bit i of mask set keeps field i (0 autoUpdate, 1 relaunch,
 * 2 state, 3 channel, 4 message, 5 checking, 6 installing, 7 error, 8 dirty).
 */
public final class UpdateSettings {

    public final boolean autoUpdate;
    public final boolean relaunch;
    public final UpdateState state;
    public final String channel;
    public final String message;
    public final boolean checking;
    public final boolean installing;
    public final String error;
    public final boolean dirty;

    public UpdateSettings(boolean autoUpdate, boolean relaunch, UpdateState state, String channel, String message, boolean checking, boolean installing, String error, boolean dirty) {
        this.autoUpdate = autoUpdate;
        this.relaunch = relaunch;
        this.state = state;
        this.channel = channel;
        this.message = message;
        this.checking = checking;
        this.installing = installing;
        this.error = error;
        this.dirty = dirty;
    }

    /**
     * Each set bit from 2 to 8 keeps the old field, and each clear bit takes the argument. Bits 0
     * and 1 are never tested, so autoUpdate and relaunch always come from settings. For example,
     * mask 4 (only bit 2 set) keeps settings.state and replaces channel, message, checking,
     * installing, error and dirty with the arguments. settings must not be null.
     */
    public static UpdateSettings copy(UpdateSettings settings, UpdateState state, String channel, String message, boolean checking, boolean installing, String error, boolean dirty, int mask) {
        return new UpdateSettings(settings.autoUpdate, settings.relaunch,
                (mask & 4) != 0 ? settings.state : state,
                (mask & 8) != 0 ? settings.channel : channel,
                (mask & 16) != 0 ? settings.message : message,
                (mask & 32) != 0 ? settings.checking : checking,
                (mask & 64) != 0 ? settings.installing : installing,
                (mask & 128) != 0 ? settings.error : error,
                (mask & 256) != 0 ? settings.dirty : dirty);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateSettings)) {
            return false;
        }
        UpdateSettings s = (UpdateSettings) other;
        // Reference fields go through Objects.equals, so a null state, channel, message or error
        // matches another null. Primitive fields compare with ==.
        return this.autoUpdate == s.autoUpdate && this.relaunch == s.relaunch && Objects.equals(this.state, s.state)
                && Objects.equals(this.channel, s.channel) && Objects.equals(this.message, s.message)
                && this.checking == s.checking && this.installing == s.installing && Objects.equals(this.error, s.error)
                && this.dirty == s.dirty;
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal snapshots always share a hash
        // code.
        return Objects.hash(this.autoUpdate, this.relaunch, this.state, this.channel, this.message, this.checking, this.installing, this.error, this.dirty);
    }
}
