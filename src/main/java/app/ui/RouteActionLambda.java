/*
 * A zero-argument action over a session view model and a route string. Mode 0 opens the VOD detail
 * for the route with a null second argument, and mode 1 opens the VOD itself. Any other mode
 * returns whatever findVod gives for the route, the only result that is not Unit.
 */
package app.ui;

import app.playback.TvSessionViewModel;
import app.pin.AuthViewModel;

public final class RouteActionLambda implements functions.Callback0 {

    public final int mode;
    public final AuthViewModel viewModel;
    public final String route;

    public RouteActionLambda(AuthViewModel viewModel, String route, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit value = core.Unit.INSTANCE;
        String channelUrl = route;
        TvSessionViewModel session = viewModel;
        switch (mode) {
            case 0: {
                TvSessionViewModel.Companion companion = TvSessionViewModel.Companion;
                String url = channelUrl;
                session.openVodDetail(url, null);
                return value;
            }
            case 1: {
                String url = channelUrl;
                session.openVod(url);
                return value;
            }
            default: {
                String url = channelUrl;
                return session.findVod(url);
            }
        }
    }
}
