/*
 * Handles a status string from a VOD player screen. "back" navigates back, and "contact" shows
 * support contact details. "retry" clears the error flag and either restarts playback now or
 * schedules a delayed retry. Any other value does nothing. The error, loading and retryCount
 * states are held by reference, so changes here are seen by every holder of the same states.
 */
package app.ui;

import app.pin.AuthViewModel;
import app.playback.PlayerSession;
import app.playback.VodRoute;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VodStatusAction extends FunctionReferenceImpl implements Function1 {
    public final AuthViewModel app;
    public final PlayerSession controller;
    public final VodRoute route;
    public final w.a1_2 error;
    public final w.g1_2 retryCount;
    public final w.a1_2 loading;

    public VodStatusAction(AuthViewModel app, PlayerSession controller, VodRoute route, w.a1_2 error,
            w.g1_2 retryCount, w.a1_2 loading) {
        super(1, e8.i_2.class, "statusAction",
                "VodPlayerScreen$statusAction(Lcom/zalsavan/androidtv/app/TvApp;Lcom/zalsavan/core/app/VideoController;Lcom/zalsavan/core/app/Route$VodPlayer;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V",
                0);
        this.app = app;
        this.controller = controller;
        this.route = route;
        this.error = error;
        this.retryCount = retryCount;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object status) {
        String str = (String) status;
        AuthViewModel app = this.app;
        // A null status makes this string switch throw NullPointerException.
        switch (str) {
            case "back":
                app.navigator.goBack();
                break;
            case "retry": {
                this.error.setValue(Boolean.FALSE);
                PlayerSession controller = this.controller;
                w.g1_2 retryCount = this.retryCount;
                // With a controller and an app that is online, playback restarts now. Otherwise
                // loading is shown and StateActionTask kind 4 runs after 1200 ms. Both paths raise
                // retryCount by one.
                if (controller != null && !app.isOffline()) {
                    // Example: a retryCount of 2 becomes 3 before the new session is attempted.
                    retryCount.i(retryCount.h() + 1);
                    String key = route.key;
                    PlayerSession session = app.getPlayerSession();
                    // Without a player session the count is still raised, but nothing restarts.
                    if (session != null) {
                        VodRoute active = app.navigator.getCurrent().route instanceof VodRoute ? (VodRoute) app.navigator.getCurrent().route : null;
                        // Resume from the active route only when it is the same title
                        VodRoute resume = active == null || !Intrinsics.areEqual((String) active.key, key) ? null : active;
                        VodRetryTask task = new VodRetryTask(resume, session, app, key);
                        // The retry task is built first, but it runs only after prepareSession.
                        app.prepareSession();
                        task.invoke();
                    }
                } else {
                    w.a1_2 loading = this.loading;
                    // loading is set to true before the wait, so the shared loading state is true
                    // throughout the 1200 ms delay.
                    loading.setValue(Boolean.TRUE);
                    retryCount.i(retryCount.h() + 1);
                    app.scheduleDelay(1200L, new StateActionTask(app, loading, 4));
                }
                break;
            }
            case "contact":
                app.showSupportContact();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
