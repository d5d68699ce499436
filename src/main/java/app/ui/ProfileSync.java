package app.ui;

import app.playback.TvSessionViewModel;

/** After a settings change to the profile's preferences: tells where the change was kept. */
public final class ProfileSync {
    private ProfileSync() {
    }

    /** A toast naming the profile ("Salvo no perfil Ana") followed by the session's sync note. */
    public static void commit(TvSessionViewModel vm, String profileName) {
        vm.showToast(3000L, "Salvo no perfil " + profileName + ". " + vm.syncNote(), "person");
    }
}
