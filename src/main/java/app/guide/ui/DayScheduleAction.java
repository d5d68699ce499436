/*
 * Runs one of three actions on a TvSessionViewModel, chosen by kind. Kind 0 builds a
 * ChannelListViewModel for the day offset. Kind 1 clears the overlay and toggles a favorite. Any
 * other kind clears the overlay and moves to the track chosen for dayOffset. That last path
 * branches on device type, source mode and the TV behavior setting, and sets a GuideDataState
 * loading value before navigating or in place of it.
 */
package app.guide.ui;

import app.channels.ChannelListViewModel;
import app.playback.ChannelListRoute;
import app.playback.DayLabelFormatter;
import app.playback.DayScheduleLoader;
import app.playback.DefaultRoute;
import app.playback.DeviceType;
import app.playback.GuideDataState;
import app.playback.GuideRoute;
import app.playback.Navigator;
import app.playback.Route;
import app.playback.ShowChannelAction;
import app.playback.StateAction;
import app.playback.StreamInfo;
import app.playback.TvSessionViewModel;
import app.pin.AuthViewModel;
import app.settings.GuideSettings;
import app.settings.SourceKind;

public final class DayScheduleAction implements d8.a_2 {
    public final int kind;
    public final AuthViewModel host;
    /**
     * Passed to DayScheduleLoader in kind 0 and to preferredVariant in the other kinds.
     */
    public final int dayOffset;

    public DayScheduleAction(AuthViewModel model, int dayOffset, int kind) {
        this.kind = kind;
        this.host = model;
        this.dayOffset = dayOffset;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                TvSessionViewModel vm = this.host;
                // The same view model and its scope feed the loader, the StateAction and the label
                // formatter.
                return new ChannelListViewModel(new DayScheduleLoader(vm, this.dayOffset, null), vm.scope, new StateAction(vm, 0), new DayLabelFormatter(vm));
            case 1:
                TvSessionViewModel vm2 = this.host;
                vm2.clearOverlay();
                vm2.toggleFavorite(vm2.preferredVariant(this.dayOffset));
                return q7.m_2.a;
            default:
                TvSessionViewModel vm3 = this.host;
                // Here track is looked up before clearOverlay, while kind 1 clears first and then
                // looks it up.
                int track = vm3.preferredVariant(this.dayOffset);
                vm3.clearOverlay();
                GuideSettings settings = vm3.getCatalog().getSettings();
                Navigator navigator = vm3.navigator;
                // current is read once, after clearOverlay; every route check below except the one
                // after openChannel compares against it.
                Route current = navigator.getCurrent().route;
                DeviceType deviceType = vm3.getAppTarget();
                DeviceType tv = DeviceType.Tv;
                GuideRoute guideRoute = GuideRoute.INSTANCE;
                if (deviceType != tv) {
                    // On non-TV devices, Screen mode goes straight to ShowChannelAction. Other
                    // modes set loading with false and open the channel list unless the list or
                    // the guide is already current.
                    if (settings.mode == SourceKind.Screen) {
                        Navigator.navigate(navigator, new ShowChannelAction(track), false, null, 14);
                    } else {
                        vm3.setLoading(new GuideDataState(track, false));
                        ChannelListRoute listRoute = ChannelListRoute.INSTANCE;
                        if (!e8.j_2.a(current, listRoute) && !e8.j_2.a(current, guideRoute)) {
                            Navigator.navigate(navigator, listRoute, false, null, 12);
                        }
                    }
                } else {
                    // The ordinal of tvBehavior picks the path: 0 opens the channel in place, 1
                    // navigates to ShowChannelAction, and 2 sets loading with true and opens the
                    // guide unless it is current. Any other ordinal throws a6.c_2.
                    int ordinal = settings.tvBehavior.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new a6.c_2(0);
                            }
                            vm3.setLoading(new GuideDataState(track, true));
                            if (!e8.j_2.a(current, guideRoute)) {
                                Navigator.navigate(navigator, guideRoute, false, null, 12);
                            }
                        } else {
                            Navigator.navigate(navigator, new ShowChannelAction(track), false, null, 14);
                        }
                    } else {
                        vm3.setLoading(new GuideDataState(track, false));
                        // openChannel is skipped when a StreamInfo route is already current.
                        if (!(current instanceof StreamInfo)) {
                            vm3.openChannel(track);
                        }
                        // The route is read again because openChannel may have run in between. If
                        // it is neither a StreamInfo nor DefaultRoute, the loading value set above
                        // goes back to null.
                        Route updated = navigator.getCurrent().route;
                        if (!(updated instanceof StreamInfo) && !e8.j_2.a(updated, DefaultRoute.INSTANCE)) {
                            vm3.setLoading(null);
                        }
                    }
                }
                return q7.m_2.a;
        }
    }
}
