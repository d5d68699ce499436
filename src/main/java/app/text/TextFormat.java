package app.text;

import app.playback.LiveChannel;
import app.playback.PlaybackSource;
import app.playback.ReplaySource;
import app.playback.ShiftSource;
import app.playback.VodSource;
import app.sync2.AppConfig;
import app.util.AppHelpersKt;

/** The player's text helpers: the screen title, the label of a source being tried, the provider's contact line. */
public final class TextFormat {
    private TextFormat() {
    }

    /** The title shown for a channel; a channel without a name (or no channel) gives an empty title. */
    public static String displayTitle(String title) {
        return title == null ? "" : title;
    }

    /** How a source being tried reads after "Tentando ": "canal 12", "a gravação", "o vídeo". */
    public static String shortLabel(PlaybackSource source) {
        if (source instanceof LiveChannel) {
            return "canal " + ((LiveChannel) source).channel;
        }
        if (source instanceof ShiftSource) {
            return "canal " + ((ShiftSource) source).channel;
        }
        if (source instanceof ReplaySource) {
            return "a grava\u00e7\u00e3o";
        }
        if (source instanceof VodSource) {
            return "o v\u00eddeo";
        }
        return "outra fonte";
    }

    /** The provider's support contacts on one line ("WhatsApp: … · E-mail: …"); null when it lists none. */
    public static String contactLine(AppConfig provider) {
        if (provider == null) {
            return null;
        }
        String line = AppHelpersKt.contactSummary(provider);
        return line.isEmpty() ? null : line;
    }
    /** The support contact of the provider's branding on one line; null when it gives none. */
    public static String contactLine(app.theme.TvGuideConfig provider) {
        if (provider == null || provider.supportContact == null || provider.supportContact.isEmpty()) {
            return null;
        }
        return provider.supportContact;
    }
}
