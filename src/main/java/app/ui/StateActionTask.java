/*
 * Runs one of five state updates chosen by mode when b() is called, reading and writing a shared
 * mutable state and calling into the view model. Every branch returns the unit value.
 */
package app.ui;

import app.channels.VodState;
import app.pin.AuthViewModel;
import app.playback.TvSessionViewModel;
import app.update.UpdateManager;
import app.util.AppHelpersKt;
import d8.a_2;
import e8.j_2;
import h2.l_2;
import kotlin.Result.Failure;
import q7.m_2;
import w.a1_2;

public final class StateActionTask implements a_2 {
    public final int mode;
    public final a1_2 state;
    public final AuthViewModel viewModel;

    /**
     * The two-argument constructor always selects mode 3, the branch that reopens the next entry.
     */
    public StateActionTask(AuthViewModel viewModel, a1_2 state) {
        this.mode = 3;
        this.state = state;
        this.viewModel = viewModel;
    }

    public StateActionTask(AuthViewModel viewModel, a1_2 state, int i) {
        this.mode = i;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object b() {
        UpdateManager updateManager;
        switch (this.mode) {
            // Sets the state to the negation of the updater's loading flag: a true flag gives
            // false, while a missing updater or a failed read gives true.
            case 0:
                updateManager = this.viewModel.getUpdater();
                boolean booleanValue = false;
                if (updateManager != null) {
                    Object obj;
                    try {
                        obj = (Boolean) updateManager.loadingFlow.b();
                        // A null value throws here and is caught below like any other failure, as
                        // is a non-Boolean value through the cast.
                        obj.getClass();
                    } catch (Throwable th) {
                        obj = l_2.o(th);
                    }
                    // a failed read counts as false
                    Object obj2 = obj;
                    if (obj instanceof Failure) {
                        obj2 = Boolean.FALSE;
                    }
                    booleanValue = ((Boolean) obj2).booleanValue();
                }
                Boolean valueOf = Boolean.valueOf(!booleanValue);
                a1_2 mutableState = this.state;
                mutableState.setValue(valueOf);
                return m_2.a;
            case 1:
                a1_2 mutableState2 = this.state;
                VodState vodState = (VodState) mutableState2.getValue();
                j_2.e(vodState, "s");
                // A non-zero idleSec is reset by copying the state. The value is written back even
                // when unchanged, before the track options open.
                if (vodState.idleSec != 0) {
                    vodState = VodState.copy(vodState, 0.0d, 0.0d, false, false, null, 0, 127);
                }
                mutableState2.setValue(vodState);
                this.viewModel.showTrackOptions();
                return m_2.a;
            case 2:
                a1_2 mutableState3 = this.state;
                VodState vodState2 = (VodState) mutableState3.getValue();
                j_2.e(vodState2, "s");
                if (vodState2.idleSec != 0) {
                    vodState2 = VodState.copy(vodState2, 0.0d, 0.0d, false, false, null, 0, 127);
                }
                mutableState3.setValue(vodState2);
                // The key is read after the write, so it comes from the value just stored.
                String vodKey = ((VodState) mutableState3.getValue()).key;
                TvSessionViewModel viewModel = this.viewModel;
                viewModel.getClass();
                j_2.e(vodKey, "key");
                viewModel.showAspectOptions(AppHelpersKt.vodKey(vodKey));
                return m_2.a;
            case 3:
                String str = ((VodState) this.state.getValue()).next;
                // Nothing happens when there is no next entry.
                if (str != null) {
                    GuideScreens.reopen(this.viewModel, this.state, str);
                }
                return m_2.a;
            default:
                a1_2 mutableState4 = this.state;
                // The state is cleared before the offline check, so it ends false whether or not
                // the message is shown; any mode above 3 lands here.
                mutableState4.setValue(Boolean.FALSE);
                TvSessionViewModel viewModel2 = this.viewModel;
                if (viewModel2.isOffline()) {
                    viewModel2.showToast(3000L, "Ainda sem internet. Verifique o Wi-Fi ou o cabo.", "error");
                }
                return m_2.a;
        }
    }
}
