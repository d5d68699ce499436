package app.update;

/** Outcome of one manifest check. */
public interface UpdateResult {
}
