package app.guide;

import java.util.Collections;
import java.util.List;

import app.remote.ClientContext;
import app.remote.LoginCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The signed-in account as the view model uses it: its settings, its profiles and each profile's
 * state, sign-in and sign-out, and the device's network. It is the AccountService under the names
 * the view model calls: each member hands on to the service's own, and what the service does not
 * keep has the empty answer of an account without a provider. The session keeps it as a
 * ChannelRepository next to the catalog.
 */
public interface AccountStore extends AccountService, SettingsStore {
    /** The palette of an account that brings none of its own. */
    List<AvatarColor> AVATAR_COLORS = Collections.unmodifiableList(java.util.Arrays.asList(
            new AvatarColor("Azul", 250), new AvatarColor("Verde", 150), new AvatarColor("Laranja", 60),
            new AvatarColor("Rosa", 350), new AvatarColor("Roxo", 300), new AvatarColor("Turquesa", 200)));

    /** The account settings (parental rating, PIN, video quality, ...): the service's config. */
    default Settings2 settings() {
        return getConfig();
    }

    default void saveSettings(Settings2 settings) {
        setConfig(settings);
    }

    /** The account's profiles, in the order the profile screen shows them; none without a provider. */
    default List<Profile> profiles() {
        return Collections.emptyList();
    }

    /** Makes the profile the account's current one. */
    default void selectProfile(String id) {
        selectProfile(id, selected -> Unit.INSTANCE);
    }

    /** The favourites, lists, progress and choices of the profile (an empty state for an unknown id). */
    default ProfileState profileState(String profileId) {
        return new ProfileState();
    }

    /** Replaces the profile's state with update applied to it, and stores it; nothing is kept here. */
    default void updateProfile(String profileId, Function1<? super ProfileState, ? extends ProfileState> update) {
    }

    /**
     * Stores data as the profile's data (lists, progress, prefs) and queues what changed for the profile
     * sync; nothing is kept here.
     */
    default void saveProfileData(String profileId, ProfileData data) {
    }

    /** An account kept on this device only (not signed in to a provider): its edits are never queued for a merge. */
    default boolean isLocalOnly() {
        return !isSignedIn();
    }

    /** An account whose profiles are kept by the provider. */
    default boolean isCloud() {
        return isSignedIn();
    }

    /** The account's time in milliseconds (the stamp of queued changes). */
    default long now() {
        return getCurrentTime();
    }

    default NetworkKind network() {
        return NetworkKind.Unknown;
    }

    /** Asks the provider for a free screen slot when the account is at its screen limit. */
    default void requestScreen() {
    }

    /** The palette profile avatars are drawn in; never empty. */
    default List<AvatarColor> avatarColors() {
        return AVATAR_COLORS;
    }

    /** Checks the user and password against the account kept on this device. */
    default boolean loginLocal(String user, String password) {
        return validateCredentials(user, password);
    }

    /** Signs in with user and password; callback gets true or the failure. */
    default void login(String user, String password, Function1<Object, Unit> callback) {
        login(user, password, (ClientContext) result -> callback.invoke(signedIn(result)));
    }

    /** Signs in with a code; callback gets true or the failure. */
    default void redeemCode(String code, Function1<Object, Unit> callback) {
        submitCode(code, (LoginCallback) result -> callback.invoke(signedIn(result)));
    }

    /** Records how the account was last signed in ("senha", "codigo", "qr", ...). */
    default void recordSignIn(String method) {
        setActiveProfile(method);
    }

    /** Puts the account's and profiles' PINs back to the default on the provider ("Esqueci o PIN"); nothing kept here. */
    default void resetPins() {
    }

    /** Ends the account's sessions on every device; the service ends this device's. */
    default void signOutEverywhere() {
        logout();
    }

    @Override
    default Settings2 current() {
        return settings();
    }

    @Override
    default void update(Settings2 settings) {
        saveSettings(settings);
    }

    default List<Profile> getProfiles() {
        return profiles();
    }

    /** A login's answer as the view model's callbacks take it: true on success, else the failure. */
    static Object signedIn(LoginResult result) {
        return result instanceof LoginOk || result instanceof LoginSucceeded ? Boolean.TRUE : result;
    }
}
