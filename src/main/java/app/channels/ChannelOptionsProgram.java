/*
 * An immutable value for one program entry: title, display time, synopsis, start and end numbers,
 * channel number and an image flag. equals and hashCode cover all seven fields in the same order.
 */
package app.channels;

import org.jetbrains.annotations.NotNull;

public final class ChannelOptionsProgram {

    @NotNull
    public final String title;
    @NotNull
    public final String time;
    @NotNull
    public final String synopsis;
    public final int start;
    public final int end;
    public final int channel;
    public final boolean image;

    public ChannelOptionsProgram(
        @NotNull String title,
        @NotNull String time,
        @NotNull String synopsis,
        int start,
        int end,
        int channel,
        boolean image) {

        // synopsis is not passed to e here, yet hashCode calls synopsis.hashCode(), so hashCode
        // needs a non-null synopsis.
        e8.j_2.e(title, "title");
        e8.j_2.e(time, "time");

        this.title = title;
        this.time = time;
        this.synopsis = synopsis;
        this.start = start;
        this.end = end;
        this.channel = channel;
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelOptionsProgram)) return false;
        ChannelOptionsProgram other = (ChannelOptionsProgram) o;
        if (!e8.j_2.a(this.title, other.title)) return false;
        if (!e8.j_2.a(this.time, other.time)) return false;
        if (!e8.j_2.a(this.synopsis, other.synopsis)) return false;
        if (this.start != other.start) return false;
        if (this.end != other.end) return false;
        if (this.channel != other.channel) return false;

        return this.image == other.image;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold in field order. The boolean adds 1231 for true and 1237 for false,
        // the values Boolean.hashCode uses.
        int result = this.title.hashCode();
        result = 31 * result + this.time.hashCode();
        result = 31 * result + this.synopsis.hashCode();
        result = 31 * result + this.start;
        result = 31 * result + this.end;
        result = 31 * result + this.channel;
        result = 31 * result + (this.image ? 1231 : 1237);

        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order.
        return "ChannelOptionsProgram(title=" + this.title +
            ", time=" + this.time +
            ", synopsis=" + this.synopsis +
            ", start=" + this.start +
            ", end=" + this.end +
            ", channel=" + this.channel +
            ", image=" + this.image + ")";
    }
}
