package app.guide;

/** Where the account settings are kept: the current value and its replacement. */
public interface SettingsStore {
    Settings2 current();

    /** Replaces the settings with settings and keeps them. */
    void update(Settings2 settings);
}
