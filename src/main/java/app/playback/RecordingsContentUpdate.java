package app.playback;

/**
 * What an area's content status says when its timer checks it. AreaTimers reads the ordinals: Answer (0)
 * settles the area, NoAnswer (1) keeps it waiting, Fail (2) marks it failed.
 */
public enum RecordingsContentUpdate {
    Answer,
    NoAnswer,
    Fail
}
