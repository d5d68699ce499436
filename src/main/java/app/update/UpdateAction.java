package app.update;

/** Next step the engine decides on: Download, Prompt or Install. */
public interface UpdateAction {
}
