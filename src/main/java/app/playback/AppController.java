package app.playback;

import app.channels.AdultControl;
import app.guide.Availability;
import app.guide.Catalog;
import app.guide.Channel;
import app.guide.Profile;
import app.player.PlayerSettings;
import app.player.PlayerRules;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the player's PlaybackController asks of the app, answered by the session view model
 * it was made for: the catalog, the open player, toasts and dialogs, the channel rules.
 */
public final class AppController {
    public final TvSessionViewModel viewModel;
    public final Navigator navigator;
    public final DeviceType deviceKind;
    /** The adult lock: state() is the filter the channel lists apply, adult groups unlock with the PIN. */
    public final AdultControl accounts;

    public AppController(TvSessionViewModel viewModel) {
        this.viewModel = viewModel;
        this.navigator = viewModel.navigator;
        this.deviceKind = viewModel.getAppTarget();
        this.accounts = viewModel.getAdultControl();
    }

    /** The session's status (offline, unstable network, expired, ...). */
    public final PlayerStatus playerStatus() {
        return viewModel.getScreenState();
    }

    /**
     * The settings the player reads: those of the open player, the defaults without one; the quality chosen per
     * channel family is the profile's (Prefs.quality, kept as its variant choices), which the channel switch reads.
     */
    public final Settings settings() {
        Player player = viewModel.getPlayer();
        PlayerSettings settings = player != null ? player.settings() : null;
        if (settings == null) {
            settings = PlayerRules.ensureDefaults();
        }
        return new Settings(new PlayerSettings(settings.compactOverlay,
                viewModel.profileState().getLanguages().getVariantChoices(), settings.maxHeight));
    }

    /**
     * An off-air channel whose family plays another variant: that variant's availability. Null
     * when the channel has no other variant to fall back to.
     */
    public final Availability fallbackAvailability(int number, boolean live) {
        int variant = resolveChannel(number);
        return variant != number ? checkAvailability(variant, false, live) : null;
    }

    /** The home page lists the on-demand catalog; without titles the guide is the main screen. */
    public final boolean hasHome() {
        return repository().hasVod();
    }

    /** Asks for the account PIN that unlocks an adult group; onUnlock runs once it is open. */
    public final void unlockAccount(String group, Function0 onUnlock) {
        viewModel.askAdultPin(group, onUnlock);
    }

    /** The guide clock as the player's time line: minutes since the epoch, local time. */
    public final Timeline timeline() {
        return new Timeline(viewModel.clock());
    }

    public final Catalog repository() {
        return viewModel.getCatalog();
    }

    /** The open SDK's player; null until the SDK is open. */
    public final PlayerSession session() {
        return viewModel.getPlayerInstance();
    }

    /** What the session knows about failing streams (broken variants, channel failures); null without one. */
    public final app.sync2.TvStreamSession streamSession() {
        return viewModel.channelHealth();
    }

    public final void toast(long durationMs, String text, String icon) {
        viewModel.showToast(durationMs, text, icon);
    }

    /** A toast for the default 3 s. */
    public static void showToast(AppController app, String text, String icon) {
        app.toast(3000L, text, icon);
    }

    public final Availability checkAvailability(int number, boolean ignoreOffAir, boolean live) {
        return viewModel.channelAccess(number, ignoreOffAir, live);
    }

    /** checkAvailability with the defaults of the bits set in mask (2: ignoreOffAir, 4: live). */
    public static Availability checkAvailabilityDefault(AppController app, int number, int mask) {
        return app.checkAvailability(number, false, false);
    }

    /** The variant of a channel number that a switch to it plays. */
    public final int resolveChannel(int number) {
        return viewModel.preferredVariant(number);
    }

    public final Channel resolvedChannel(int number) {
        return viewModel.resolveChannel(number);
    }

    /** The variant of number that passes filter; the channel itself when none. */
    public final int findChannel(int number, Function1 filter) {
        return viewModel.pickVariant(number, filter);
    }

    public final void tune(int number) {
        viewModel.onChannelTuned(number);
    }

    public final ArrayList allowedCategories() {
        return new ArrayList(viewModel.visibleGroups());
    }

    public final void setCategory(String group) {
        viewModel.setSelectedGroup(group);
    }

    public final boolean canWatch(Channel channel, boolean strict) {
        return viewModel.isAllowedForKids(channel, strict);
    }

    public final Profile profile() {
        return viewModel.getSelectedProfile();
    }

    /** Applies update (a Prefs to Prefs function) to the profile's preferences. */
    public final void updatePreferences(Function1 update) {
        viewModel.updatePreferences(update);
    }

    public final void showDialog(JsonParser dialog) {
        viewModel.showScreen(dialog);
    }

    public final void showTracks() {
        viewModel.showTrackOptions();
    }

    public final void toggleFavorite(int number) {
        viewModel.toggleFavorite(number);
    }

    public final void openContact() {
        viewModel.showSupportContact();
    }

    public final kotlinx.coroutines.Job postDelayed(long delayMs, Function0 block) {
        return viewModel.scheduleDelay(delayMs, block);
    }

    /** The settings the player reads, by area. */
    public static final class Settings {
        public final PlayerSettings player;

        public Settings(PlayerSettings player) {
            this.player = player;
        }
    }

    /** Minutes of the guide clock, the unit of program start and end and of player positions. */
    public static final class Timeline {
        public final GuideClock clock;

        public Timeline(GuideClock clock) {
            this.clock = clock;
        }

        public final int offset() {
            return clock.minutes();
        }

        /** The live edge: now, in minutes with their fraction. */
        public final double duration() {
            long ms = clock.getNow().getLongValue();
            return (ms + java.util.TimeZone.getDefault().getOffset(ms)) / 60000.0;
        }

        /** Wall-clock milliseconds of a position in local minutes since the epoch. */
        public final Long toMillis(double position) {
            long local = (long) (position * 60000.0);
            return Long.valueOf(local - java.util.TimeZone.getDefault().getOffset(local));
        }
    }
}
