package app.guide;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The signed-in account as the view model uses it: its settings, its profiles and each profile's
 * state, sign-in and sign-out, and the device's network. The session keeps it as a
 * ChannelRepository next to the catalog.
 */
public interface AccountStore extends SettingsStore {
    /** The account settings (parental rating, PIN, video quality, ...). */
    Settings2 settings();

    void saveSettings(Settings2 settings);

    /** The account's profiles, in the order the profile screen shows them. */
    List<Profile> profiles();

    Profile saveProfile(Profile profile);

    /** Makes the profile the account's current one. */
    void selectProfile(String id);

    /** The favourites, lists, progress and choices of the profile (an empty state for an unknown id). */
    ProfileState profileState(String profileId);

    /** Replaces the profile's state with update applied to it, and stores it. */
    void updateProfile(String profileId, Function1<? super ProfileState, ? extends ProfileState> update);

    /** An account kept on this device only: its edits are never queued for a merge. */
    boolean isLocalOnly();

    /** An account whose profiles are kept by the provider. */
    boolean isCloud();

    /** The account's time in milliseconds (the stamp of queued changes). */
    long now();

    NetworkKind network();

    /** Asks the provider for a free screen slot when the account is at its screen limit. */
    void requestScreen();

    /** The palette profile avatars are drawn in; never empty. */
    List<AvatarColor> avatarColors();

    /** Checks the user and password against the account kept on this device. */
    boolean loginLocal(String user, String password);

    /** Signs in with user and password; callback gets true or the failure. */
    void login(String user, String password, Function1<Object, Unit> callback);

    /** Signs in with a code; callback gets true or the failure. */
    void redeemCode(String code, Function1<Object, Unit> callback);

    /** Records how the account was last signed in ("senha", "codigo", "qr", ...). */
    void recordSignIn(String method);

    void logout();

    /** Ends the account's sessions on every device. */
    void signOutEverywhere();

    @Override
    default Settings2 current() {
        return settings();
    }

    @Override
    default void update(Settings2 settings) {
        saveSettings(settings);
    }

    default Settings2 getSettings() {
        return settings();
    }

    default List<Profile> getProfiles() {
        return profiles();
    }
}
