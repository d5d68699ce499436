package app.channels;

import app.pin.AuthViewModel;

/** The channel picker of the navigation: it picks among the channels of viewModel. */
public final class ChannelSelector {
    public final AuthViewModel viewModel;

    public ChannelSelector(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
