/*
 * Enumerates three results of a call: answered, not answered, or failed.
 */
package app.playback;

public enum CallOutcome {

    Answer,
    NoAnswer,
    Fail

}
