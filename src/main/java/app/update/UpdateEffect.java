package app.update;

/** The status a finished manual check leaves behind. */
public interface UpdateEffect extends UpdateStatus {
}
