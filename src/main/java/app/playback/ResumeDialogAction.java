/*
 * For kind 0, looks up saved progress for the content id and either starts VOD playback directly
 * or shows a dialog with resume and start buttons. The dialog's confirm handler is a
 * ResumeChoiceHandler bound to the session and the content wrapper. The dialog also sets the
 * focused dialog, but only when it really became the overlay. The two wrapper fields are read
 * through their l values, one as MediaInfo and the other as the content id string.
 */
package app.playback;

import app.ui.GuideSectionLambda;
import app.options.DialogButton;
import channel.text.TimeFormat;
import app.guide.EpisodeInfo;
import app.guide.MediaInfo;
import app.guide.WatchProgress;
import app.math.MathUtils;
import app.media.Strings;
import app.pin.AuthViewModel;
import app.ui.ResumeChoiceHandler;
import app.util.AppHelpersKt;

import java.util.List;

/**
 * Kind 0 builds the resume-or-restart dialog. Kind 1 comes from the AuthViewModel constructor and
 * defers a new kind-0 action through runWithScreenCheck.
 */
public final class ResumeDialogAction implements d8.a_2 {
    public final int kind;
    public final e8.s_2 content;
    public final TvSessionViewModel viewModel;
    public final e8.s_2 contentId;

    public ResumeDialogAction(e8.s_2 val1, TvSessionViewModel tvSessionViewModel, e8.s_2 val2) {
        this.kind = 0;
        this.content = val1;
        this.viewModel = tvSessionViewModel;
        this.contentId = val2;
    }

    public ResumeDialogAction(AuthViewModel authViewModel, e8.s_2 val1, e8.s_2 val2) {
        this.kind = 1;
        this.viewModel = authViewModel;
        this.content = val1;
        this.contentId = val2;
    }

    @Override
    public final Object b() {
        int type = this.kind;
        kotlin.Unit unit = q7.m_2.a;
        e8.s_2 contentWrapper = this.contentId;
        e8.s_2 dialogWrapper = this.content;
        TvSessionViewModel session = this.viewModel;

        switch (type) {
            case 0:
                // Highlighted media skips the progress lookup, so it always starts from the
                // beginning.
                WatchProgress watchProgress = ((MediaInfo) dialogWrapper.l).isHighlighted() ? null : (WatchProgress) session.getCurrentEpg().getProgress().get(contentWrapper.l);
                Integer duration = MathUtils.durationSeconds((MediaInfo) dialogWrapper.l);
                // A missing duration counts as 0 seconds, which makes the offered resume position
                // 0:00.
                int totalSeconds = duration != null ? duration.intValue() : 0;

                // Only offer to resume when playback stopped somewhere in the middle
                if (watchProgress == null || !(watchProgress.fraction > 0.02 && watchProgress.fraction < 0.95)) {
                    // This branch covers missing progress and fractions at or below 0.02 or at or
                    // above 0.95. For example, 0.96 calls playVod with true.
                    session.playVod((String) contentWrapper.l, true);
                } else {
                    // For example, a fraction of 0.5 on a 3600-second item resumes at 1800
                    // seconds.
                    double positionSeconds = watchProgress.fraction * (double) totalSeconds;
                    String device = watchProgress.device;
                    // Requires the session to be an AuthViewModel, which holds when kind 1 created
                    // this action. Otherwise the cast throws ClassCastException.
                    TvSessionViewModel dialogContext = (AuthViewModel) session;
                    e8.j_2.e(device, "device");

                    // The device name is compared literally. Only the exact string "TV da sala"
                    // gets "nesta TV"; any other device gets the suffix built from the app target.
                    String deviceName = device.equals("TV da sala") ? "nesta TV" : AppHelpersKt.deviceSuffix(dialogContext.getAppTarget(), device);
                    // An episode is titled as series title, season and episode number, for example
                    // "Show · T2:E5". Other media use getTitle().
                    String info = dialogWrapper.l instanceof EpisodeInfo ?
                        ((EpisodeInfo) dialogWrapper.l).series.title + " · T" + ((EpisodeInfo) dialogWrapper.l).episode.season + ":E" + ((EpisodeInfo) dialogWrapper.l).episode.number :
                        ((MediaInfo) dialogWrapper.l).getTitle();

                    String timeFormatted = TimeFormat.format(positionSeconds);
                    // The note joins the stopped time, the device text and the lastWatched value
                    // into one sentence.
                    String note = Strings.appendAndBuild(Strings.builderOf("Você parou em ", timeFormatted, " ", deviceName, ", "), watchProgress.lastWatched, ".");

                    List actions = r7.m_2.l0(new DialogButton[]{
                        new DialogButton(8, "resume", Strings.prefixed("Continuar de ", TimeFormat.format(positionSeconds))),
                        new DialogButton(12, "start", "Começar do início")
                    });

                    ResumeChoiceHandler onConfirm = new ResumeChoiceHandler(3, session, contentWrapper);
                    Message dialogConfig = new Message("history", Strings.wrapped("Continuar ", info, "?"), note, actions, null, null, null, onConfirm, 240);

                    session.showScreen(dialogConfig);
                    // Compared by identity, so focus is recorded only when showScreen actually
                    // left this dialog as the overlay.
                    if (session.getOverlay() == dialogConfig) {
                        session.focusedDialog.setValue(new FocusedDialog(dialogConfig, (String) contentWrapper.l));
                    }

                    // The preview loads at the saved position unless the current route is a GuideSectionLambda.
                    if (!(session.navigator.getCurrent().route instanceof GuideSectionLambda)) {
                        session.preparePreview((String) contentWrapper.l, false);
                    }
                }
                return unit;

            default:
                session.runWithScreenCheck((kotlin.jvm.functions.Function0) new ResumeDialogAction(dialogWrapper, session, contentWrapper));
                return unit;
        }
    }
}
