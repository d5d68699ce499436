package app.sync2;

/** What PromptTimestampFunction's second constructor is handed; it keeps nothing of it. */
public interface PromptTracker {
}
