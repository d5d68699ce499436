/*
 * Holds an immutable snapshot of what the update screens show and builds changed snapshots from
 * it. copy and copyWith both delegate to copy$default. copy$default takes installed and channel
 * from the old state and picks each of the other seven fields from the old state or the argument
 * by mask. equals, hashCode and toString cover the nine constructor fields.
 */
package app.update;

import java.util.Objects;

/**
 * What the update screens show. copy takes the seven fields a caller may change (update,
 * checkedAt, status, autoUpdate, ready, error, upToDate) and a mask in which bit i set keeps field
 * i of the old state: bits 0 and 1 are installed and channel, bits 2 to 8 the seven arguments.
 */
public final class UpdateState {

    public final InstalledApp installed;
    public final String channel;
    public final UpdateApp update;
    /** The same offer as update (the prompt reads it as app). */
    public final UpdateApp app;
    public final long checkedAt;
    public final UpdateStatus status;
    public final boolean autoUpdate;
    public final boolean ready;
    public final String error;
    public final boolean upToDate;

    public UpdateState(InstalledApp installed, String channel, UpdateApp update, long checkedAt, UpdateStatus status, boolean autoUpdate, boolean ready, String error, boolean upToDate) {
        this.installed = installed;
        this.channel = channel;
        this.update = update;
        // app is set from the same argument as update, so it always holds the same reference.
        // equals, hashCode and toString leave app out because update already covers it.
        this.app = update;
        this.checkedAt = checkedAt;
        this.status = status;
        this.autoUpdate = autoUpdate;
        this.ready = ready;
        this.error = error;
        this.upToDate = upToDate;
    }

    /**
     * A set bit keeps the old field, and a clear bit takes the argument. Bits 0 and 1 are not
     * tested, so installed and channel are always carried over. Mask 495 sets every bit but 4, so
     * only status is replaced. Mask 363 clears bits 2, 4 and 7, so update, status and error take
     * the arguments; UpdateStateMapper passes null, Checking and null for them, and every other
     * field is kept.
     */
    public static UpdateState copy$default(UpdateState state, UpdateApp update, long checkedAt, UpdateStatus status, boolean autoUpdate, boolean ready, String error, boolean upToDate, int mask) {
        return new UpdateState(state.installed, state.channel,
                (mask & 4) != 0 ? state.update : update,
                (mask & 8) != 0 ? state.checkedAt : checkedAt,
                (mask & 16) != 0 ? state.status : status,
                (mask & 32) != 0 ? state.autoUpdate : autoUpdate,
                (mask & 64) != 0 ? state.ready : ready,
                (mask & 128) != 0 ? state.error : error,
                (mask & 256) != 0 ? state.upToDate : upToDate);
    }

    public static UpdateState copy(UpdateState state, UpdateApp update, long checkedAt, UpdateStatus status, boolean autoUpdate, boolean ready, String error, boolean upToDate, int mask) {
        return copy$default(state, update, checkedAt, status, autoUpdate, ready, error, upToDate, mask);
    }

    public static UpdateState copyWith(UpdateState state, UpdateApp update, long checkedAt, UpdateStatus status, boolean autoUpdate, boolean ready, String error, boolean upToDate, int mask) {
        return copy$default(state, update, checkedAt, status, autoUpdate, ready, error, upToDate, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateState)) {
            return false;
        }
        UpdateState state = (UpdateState) other;
        // checkedAt is compared as a long with ==. Reference fields go through Objects.equals, so
        // nulls match nulls.
        return Objects.equals(this.installed, state.installed) && Objects.equals(this.channel, state.channel)
                && Objects.equals(this.update, state.update) && this.checkedAt == state.checkedAt
                && Objects.equals(this.status, state.status) && this.autoUpdate == state.autoUpdate
                && this.ready == state.ready && Objects.equals(this.error, state.error) && this.upToDate == state.upToDate;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.installed, this.channel, this.update, this.checkedAt, this.status, this.autoUpdate, this.ready, this.error, this.upToDate);
    }

    @Override
    public final String toString() {
        return "UpdateState(installed=" + this.installed + ", channel=" + this.channel + ", update=" + this.update
                + ", checkedAt=" + this.checkedAt + ", status=" + this.status + ", autoUpdate=" + this.autoUpdate
                + ", ready=" + this.ready + ", error=" + this.error + ", upToDate=" + this.upToDate + ")";
    }
}
