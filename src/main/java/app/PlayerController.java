package app;

import ui.Player;

/** A player that the app's view model can stop, as it does when the profile being watched goes away. */
public interface PlayerController extends Player {
    /** Stops playback and releases what is playing. */
    void stop();
}
