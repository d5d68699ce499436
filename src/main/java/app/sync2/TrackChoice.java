/*
 * Holds audio and text selection strings, with equality and hashing over both.
 */
package app.sync2;

public final class TrackChoice {
    public final String audio;
    public final String text;

    public TrackChoice(String audio, String text) {
        this.audio = audio;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof TrackChoice) && e8.j_2.a(this.audio, ((TrackChoice) other).audio) && e8.j_2.a(this.text, ((TrackChoice) other).text);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.audio;
        // audio may be null and then hashes as 0, but text is dereferenced, so a null text throws
        // NullPointerException here.
        return this.text.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Choice(audio=" + this.audio + ", text=" + this.text + ")";
    }
}
