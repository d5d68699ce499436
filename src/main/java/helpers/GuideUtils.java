package helpers;

import app.guide.Availability;
import app.playback.SessionInfo;
import java.util.Arrays;
import java.util.List;

/** The screens' shared helpers under the name some hand-expanded composables import: app.util.GuideUtils. */
public final class GuideUtils extends app.util.GuideUtils {
    private GuideUtils() {
    }

    /** What a playback watcher compares: the channel's status, the player's state and its rebuffering flag (null without a player). */
    public static List<Object> playbackStatus(Availability status, SessionInfo info, Object rebuffering) {
        return Arrays.asList(status, info, rebuffering);
    }
}
