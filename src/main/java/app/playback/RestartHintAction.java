/*
 * Deferred action tied to a guide program, with two kinds. Kind 0 saves a recording as recently
 * watched and plays the program either live or as a replay. It then may show a toast saying
 * playback starts from the beginning. Kind 1 navigates to a replay StreamInfo for the program's
 * channel.
 */
package app.playback;

import app.channels.GuideUtils;
import app.guide.Channel;
import app.guide.Program2;
import app.guide.Recording;
import app.media.Strings;
import app.pin.AuthViewModel;
import app.tvguide.TvGuideKt;

public final class RestartHintAction implements d8.a_2 {
    public final int kind;
    public final TvSessionViewModel viewModel;
    public final Object target;
    public final double position;
    public final Program2 item;

    /**
     * Kind 0 stores an AuthViewModel in the TvSessionViewModel field, together with a recording.
     */
    public RestartHintAction(AuthViewModel authViewModel, Recording recording, Program2 prog, double pos) {
        this.kind = 0;
        this.viewModel = authViewModel;
        this.target = recording;
        this.item = prog;
        this.position = pos;
    }

    /**
     * Kind 1 carries a group id string instead of a recording.
     */
    public RestartHintAction(TvSessionViewModel tvSessionViewModel, Program2 prog, String s, double pos) {
        this.kind = 1;
        this.viewModel = tvSessionViewModel;
        this.target = s;
        this.item = prog;
        this.position = pos;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Recording recording = (Recording) this.target;
                TvSessionViewModel session = this.viewModel;

                GuideClock clock = session.clock();
                Navigator navigator = session.navigator;

                int nowMinute = clock.minutes();
                session.getCatalog().saveRecentlyWatched(recording);

                Program2 program = this.item;
                int progEnd = program.end;
                String progId = program.id;
                int channel = program.channel;

                // The program has not finished airing yet
                boolean upcoming = progEnd > nowMinute;
                boolean canPlayLive;
                // The channel must be openable. A program still on air is always playable. An
                // ended one is playable only if the catalog lists it with replay set; with progEnd
                // 600 and now 620, a missing catalog entry gives false.
                if (session.canOpenChannel(channel)) {
                    if (!upcoming) {
                        Program2 listed = session.getCatalog().program(progId);
                        canPlayLive = listed != null && listed.replay;
                    } else {
                        canPlayLive = true;
                    }
                } else {
                    canPlayLive = false;
                }

                // When the program is playable and a details screen is showing, the navigator goes
                // back first.
                if (canPlayLive && navigator.getCurrent().route instanceof DetailsRoute) {
                    navigator.goBack();
                }

                double pos = this.position;

                // An ended program goes to playReplay whatever canPlayLive says. A program still
                // on air plays live, behind the screen check, only when canPlayLive is true.
                if (upcoming) {
                    if (canPlayLive) {
                        session.runWithScreenCheck(new LivePlaybackAction(session, program, pos));
                    }
                } else {
                    session.playReplay(progId, pos);
                }

                Route currentRoute = navigator.getCurrent().route;
                StreamInfo tap = currentRoute instanceof StreamInfo ? (StreamInfo) currentRoute : null;
                double ownPos = session.clock().minutes();
                Channel ch = session.getCatalog().channel(channel);
                // The shiftStart result may be null, for example from the channel's replay flag
                // and archive window, and a null result suppresses the toast.
                Double tapPos = TvGuideKt.shiftStart(ownPos, ch != null && ch.replay, session.getCatalog().archiveWindow(channel));

                // The toast needs three things: the current route is a StreamInfo for this
                // program, the recording passes isWithinWindow at the minute captured earlier, and
                // the start is at or after tapPos, or restart mode is on and the program is still
                // running.
                if (e8.j_2.a(tap != null ? tap.programId : null, progId) && GuideUtils.isWithinWindow(recording, nowMinute)) {
                    boolean isRestartMode = tap.mode == PlaybackMode.Restart;
                    if (tapPos != null && (program.start >= tapPos || (isRestartMode && progEnd > ownPos))) {
                        String msg = Strings.wrapped("Assistindo “", GuideUtils.recordingTitle(recording), "” desde o início");
                        session.showToast(3000L, msg, "restart_alt");
                    }
                }
                return q7.m_2.a;

            default:
                String gid = (String) this.target;
                TvSessionViewModel session2 = this.viewModel;
                Navigator nav2 = session2.navigator;

                // Passes whether the current route is already a StreamInfo, together with fixed
                // arguments null and 10.
                Navigator.navigate(nav2, new StreamInfo(this.item.channel, PlaybackMode.Replay, gid, this.position), nav2.getCurrent().route instanceof StreamInfo, null, 10);

                return q7.m_2.a;
        }
    }
}
