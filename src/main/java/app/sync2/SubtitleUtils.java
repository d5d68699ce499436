package app.sync2;

import app.playback.PlaybackFailureReason;
import com.zalmemex.engine.VodManifest;

/** Subtitle and audio labels (languageName comes from TrackSelectionUtil) and the failure reason of a platform error. */
public abstract class SubtitleUtils extends TrackSelectionUtil {

    /** The label a VOD subtitle shows in the menu: its name, else its language's name, else its language code. */
    public static String labelOf(VodManifest.Subtitle subtitle) {
        String name = subtitle.name;
        if (name != null && !name.isEmpty()) {
            return name;
        }
        String language = languageName(subtitle.lang);
        if (language != null) {
            return language;
        }
        return subtitle.lang != null ? subtitle.lang : "";
    }

    /** True when the label is the name of the language, alone or followed by a qualifier ("Português (CC)"). */
    public static boolean matchesLanguage(String label, String lang) {
        String language = languageName(lang);
        if (label == null || language == null) {
            return false;
        }
        return label.equals(language) || label.startsWith(language + " ");
    }

    /**
     * Platform codes 1000 + N: 3 not served (off air), 5 not entitled (off package), 6 too many
     * screens, 8 ticket expired and 9 session ended, 1 ticket refused (subscription). No route,
     * time-outs, no network and other transient errors read as Network; a malformed reply as
     * Format; the rest as Other.
     */
    public static PlaybackFailureReason reasonFor(PlatformException error, int detail) {
        int code = error.code;
        if (code >= 1000 && code < 2000) {
            switch (error.subCode) {
                case 1:
                    return PlaybackFailureReason.SubscriptionExpired;
                case 3:
                    return PlaybackFailureReason.OffAir;
                case 5:
                    return PlaybackFailureReason.OffPackage;
                case 6:
                    return PlaybackFailureReason.ScreenLimit;
                case 8:
                case 9:
                    return PlaybackFailureReason.SessionEnded;
                default:
                    break;
            }
        }
        if (error.retryable || code == 2006) {
            return PlaybackFailureReason.Network;
        }
        if (code == 2009) {
            return PlaybackFailureReason.Format;
        }
        return PlaybackFailureReason.Other;
    }
}
