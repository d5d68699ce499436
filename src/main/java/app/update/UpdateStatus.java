package app.update;

/** What the update screen shows about the update flow at the moment. */
public interface UpdateStatus {

    /** Nothing going on; the value used when there is no update manager. */
    UpdateStatus NONE = UpdateIdle.INSTANCE;
}
