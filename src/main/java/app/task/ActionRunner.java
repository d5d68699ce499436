package app.task;

import app.channels.EpisodesPanelState;
import app.guide.EpisodeInfo;
import app.pin.AuthViewModel;
import app.ui.PairingSteps;
import app.playback.CodeLogin2;
import app.playback.LoginRequired;
import app.playback.LoginRoute;
import app.playback.Navigator;
import app.playback.TvSessionViewModel;
import pairing.DeviceCode;

/**
 * The small actions the screens remember, one kind per call site; first, second and third hold
 * what that call site passes, in its order. Kinds 5, 6 and 9 only: the other kinds the screens
 * name are a0.l0_2's, whose kinds 5, 6 and 9 do other work.
 */
public final class ActionRunner implements d8.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ActionRunner(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 5: {
                // Back from a sign-in form (third: its way) to the choice of ways, which takes the form's place.
                AuthViewModel viewModel = (AuthViewModel) this.first;
                Navigator.navigate(viewModel.navigator, new LoginRequired(false), true, null, 10);
                return q7.m_2.a;
            }
            case 6: {
                // A way on the choice of ways: its form takes the choice's place; the phone's way runs the pairing
                // again when it ended (an expired code: "OK gera outro código"), else says where the code goes.
                AuthViewModel viewModel = (AuthViewModel) this.first;
                DeviceCode way = (DeviceCode) this.second;
                if (way == DeviceCode.PHONE) {
                    if (viewModel.getPairingPollJob() != null && viewModel.getPairingPollJob().isActive()) {
                        viewModel.showToast(3000L, "Digite este c\u00f3digo no app do celular: Perfil \u203a Entrar na TV.", "smartphone");
                    } else {
                        PairingSteps.pairWithPhone(viewModel);
                    }
                } else {
                    Navigator.navigate(viewModel.navigator, way == DeviceCode.CODE ? CodeLogin2.INSTANCE : LoginRoute.INSTANCE, true, null, 10);
                }
                return q7.m_2.a;
            }
            case 9: {
                // The episodes button opens the panel on the series and season of the playing episode.
                EpisodeInfo source = (EpisodeInfo) this.first;
                TvSessionViewModel viewModel = (TvSessionViewModel) this.second;
                viewModel.setEpisodesPanel(new EpisodesPanelState(source.series.id, source.episode.season));
                return q7.m_2.a;
            }
            default:
                throw new IllegalStateException("ActionRunner kind " + this.kind + " has no action");
        }
    }
}
