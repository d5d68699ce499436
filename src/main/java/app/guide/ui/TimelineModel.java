package app.guide.ui;

/**
 * What the player's timeline shows for the current programme: the elapsed fraction, the fraction
 * reached in restart mode (null outside it), the seek preview (null when there is none) and the
 * sentence read out for accessibility.
 */
public final class TimelineModel {
    public final float progress;
    public final Float restartProgress;
    public final SeekPreview preview;
    public final String description;

    public TimelineModel(float progress, Float restartProgress, SeekPreview preview, String description) {
        this.progress = progress;
        this.restartProgress = restartProgress;
        this.preview = preview;
        this.description = description;
    }
}
