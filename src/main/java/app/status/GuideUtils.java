package app.status;

import app.guide.Availability;
import app.playback.TvSessionViewModel;

/** The shared screen helpers (app.util.GuideUtils) plus the availability of a channel as the player shows it. */
public class GuideUtils extends app.util.GuideUtils {
    protected GuideUtils() {
    }

    /** Availability of channel number for playback: its access under the session (off-air counts, not live). */
    public static Availability statusOf(TvSessionViewModel app, int number) {
        return app.channelAccess(number, false, false);
    }
}
