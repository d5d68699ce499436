/*
 * Turns a channel action into a no-argument callback: kind picks which AuthViewModel method gets
 * the captured channel's number when invoke runs. Kind 1 reports the channel as tuned, kind 3
 * shows its info, and kinds 0, 2 and any other value open it. The number is read at invoke time,
 * not at construction, and every path returns the unit value.
 */
package app.ui;

import app.guide.Channel;
import app.pin.AuthViewModel;
import functions.Callback0;
import helpers.GuideUtils;
import lang.UnitValue;

public final class ActionRunner implements Callback0 {
    public final int kind;
    public final AuthViewModel viewModel;
    public final Channel channel;

    public ActionRunner(AuthViewModel viewModel, Channel channel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AuthViewModel viewModel = this.viewModel;
        Channel channel = this.channel;
        switch (i) {
            case 0:
                int i2 = channel.number;
                viewModel.openChannel(i2);
                break;
            case 1:
                int i3 = channel.number;
                viewModel.onChannelTuned(i3);
                break;
            case 2:
                int i4 = channel.number;
                viewModel.openChannel(i4);
                break;
            case 3:
                int i5 = channel.number;
                viewModel.showChannelInfo(i5);
                break;
            default:
                int i6 = channel.number;
                viewModel.openChannel(i6);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
