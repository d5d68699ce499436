package app.update;

/** What the package installer reported for a session. */
public interface InstallOutcome {
}
