package app.playback;

/**
 * The load state of a page: loading ({@link GuideIdle}), loaded ({@link ProgramModeGuide}) or failed
 * ({@link FailedState}, with its error code).
 */
public interface GuidePageState {
}
