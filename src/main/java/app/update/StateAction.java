package app.update;

import d8.c_2;

/** Transições do UpdateState com um valor. */
public final class StateAction implements c_2 {

    /** Download progress: status InProgress(value). */
    public static final int PROGRESS = 1;
    /** Check finished with an offer (value: the UpdateApp). */
    public static final int OFFER = 2;
    /** Check finished with nothing newer (value: checkedAt). */
    public static final int UP_TO_DATE = 3;
    /** The offered version is downloaded and checked (ready to install). */
    public static final int READY = 4;
    /** A message for the user (value: the text); the file is no longer ready. */
    public static final int MESSAGE = 5;
    /** The installer is done with the session. */
    public static final int INSTALLED = 6;
    /** A confirmation went unanswered: the offer is dropped, nothing is ready. */
    public static final int CANCELLED = 14;

    public final int kind;
    public final Object value;
    /** The time of the check that ends in this offer or message (0: the message keeps the state's). */
    public final long checkedAt;

    public StateAction(int kind) {
        this(kind, null);
    }

    public StateAction(int kind, Object value) {
        this(kind, value, 0L);
    }

    public StateAction(int kind, Object value, long checkedAt) {
        this.kind = kind;
        this.value = value;
        this.checkedAt = checkedAt;
    }

    @Override
    public final Object a(Object obj) {
        UpdateState state = (UpdateState) obj;
        switch (this.kind) {
            case PROGRESS:
                return UpdateState.copy$default(state, null, 0L, new InProgress((Integer) this.value), false, false, null, false, 495);
            case OFFER:
                // update, status, upToDate and checkedAt (the stamp of the check) change.
                return UpdateState.copy$default(state, (UpdateApp) this.value, this.checkedAt, UpdateIdle.INSTANCE, false, false, null, false, 227);
            case UP_TO_DATE:
                return UpdateState.copy$default(state, null, (Long) this.value, UpdateIdle.INSTANCE, false, false, null, true, 227);
            case READY:
                return UpdateState.copy$default(state, null, 0L, UpdateIdle.INSTANCE, false, true, null, false, 431);
            case MESSAGE:
                return UpdateState.copy$default(state, null, this.checkedAt, new UpdateMessage((String) this.value), false, false, (String) this.value, false, this.checkedAt != 0L ? 295 : 303);
            case INSTALLED:
                return UpdateState.copy$default(state, null, 0L, UpdateIdle.INSTANCE, false, false, null, false, 431);
            default:
                return UpdateState.copy$default(state, null, 0L, UpdateCancelled.INSTANCE, false, false, null, false, 427);
        }
    }
}
