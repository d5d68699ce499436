package app.ui;

import app.pin.AuthViewModel;

/**
 * A reason row of the channel options' report list (ChannelOptionsKt.reportReasonsBody): reports code for the
 * channel. It is PlayerTask's report case (variant 4), which closes the options and sends the report.
 */
public final class ReportAction implements d8.a_2 {
    public final PlayerTask task;

    public ReportAction(AuthViewModel app, int channelNumber, String code, int variant) {
        this.task = new PlayerTask(app, channelNumber, code, variant);
    }

    @Override
    public final Object b() {
        return this.task.b();
    }
}
