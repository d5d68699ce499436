package app.media.ui;

/** A caption choice of the player's subtitle menu: mode is "cc" (closed captions), "dvb" (subtitles) or "off". */
public final class CaptionMode {
    public final String mode;

    public CaptionMode(String mode) {
        this.mode = mode;
    }
}
