// Stand-in for androidx.media3.common.text.CueGroup under an invented name (the real class is final): holds the
// real cue group, which app.format.PlayerListener.onTextBatch hands on to Player.Listener.onCues.
package app.text;

import androidx.media3.common.text.CueGroup;

public final class TextBatch {
    public final CueGroup real;

    public TextBatch(CueGroup real) {
        this.real = real;
    }
}
