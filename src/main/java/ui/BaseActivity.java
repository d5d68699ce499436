package ui;

import android.app.Activity;
import app.playback.Navigator;

/**
 * The activity base of the app's screens: the navigation it shows, the profile it shows them for, the
 * player it plays in and the media being played (media is the last media handed to setMedia).
 */
public class BaseActivity extends Activity {
    public final Navigator navigation = new Navigator(0);
    public Object media;
    protected String profileId;
    protected Player player;

    /** The id of the profile the screens are shown for; null before one is chosen. */
    public String currentProfileId() {
        return this.profileId;
    }

    public void setCurrentProfileId(String profileId) {
        this.profileId = profileId;
    }

    /** The player in use, or null while nothing plays. */
    public Player player() {
        return this.player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    /** Hands media to the player screen; null clears it. */
    public void setMedia(Object media) {
        this.media = media;
    }
}
