package app.playback;

import java.util.Objects;

/**
 * One audio or subtitle choice of the video controller: key identifies the choice ("off" for no
 * subtitles), id is the player's track id (null for "off"), label is what the menu shows, type
 * the track's kind ("dvb" and "cc" for broadcast subtitles) and selected whether it is playing.
 */
public final class TrackOption {
    public final String key;
    public final String id;
    public final String label;
    public final String type;
    public final boolean selected;

    public TrackOption(String key, String id, String label, String type, boolean selected) {
        this.key = key;
        this.id = id;
        this.label = label;
        this.type = type;
        this.selected = selected;
    }

    /** The same option with selected set as given. */
    public static TrackOption withSelected(TrackOption option, boolean selected) {
        return new TrackOption(option.key, option.id, option.label, option.type, selected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackOption)) {
            return false;
        }
        TrackOption that = (TrackOption) other;
        return selected == that.selected && Objects.equals(key, that.key) && Objects.equals(id, that.id)
                && Objects.equals(label, that.label) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, id, label, type, selected);
    }

    @Override
    public String toString() {
        return "TrackOption(key=" + key + ", id=" + id + ", label=" + label + ", type=" + type + ", selected=" + selected + ")";
    }
}
