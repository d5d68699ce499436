package app.playback;

/**
 * The profile picker opened to switch profile ("Trocar perfil" in the settings): the StartRoute it
 * is, under the name the settings use.
 */
public final class SwitchRoute extends StartRoute {
    public SwitchRoute(boolean manage) {
        super(manage);
    }
}
