package app.ui;

import app.guide.Profile;
import app.guide.Settings2;
import app.pin.AuthViewModel;
import app.playback.Outcome;
import app.playback.PlayerHandle;
import continuations.SuspendContinuation;
import functions.ContinuationFunction;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The PIN reset after a sign-in while a player (a provider session) is open. Only a sign-in with
 * the account password ("senha") may reset it; then the account PIN goes back to "1234" and the
 * profile PINs are removed, as without a player. A failing save ends as Failed.
 */
public final class AuthSyncTask extends SuspendContinuation implements ContinuationFunction {
    public final AuthViewModel viewModel;
    public final PlayerHandle player;
    public final String method;

    public AuthSyncTask(AuthViewModel viewModel, PlayerHandle player, String method, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.player = player;
        this.method = method;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AuthSyncTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AuthSyncTask(this.viewModel, this.player, this.method, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AuthViewModel model = this.viewModel;
        if (!"senha".equals(this.method)) {
            model.setOutcome(Outcome.Refused);
            return Unit.INSTANCE;
        }
        try {
            model.getRepository().saveSettings(Settings2.copy$default(model.getRepository().settings(), null, null, null, null, false, null, "1234", null, null, false, null, 16319));
            ArrayList<Profile> withPin = new ArrayList<>();
            for (Object item : model.getRepository().getProfiles()) {
                if (((Profile) item).pin != null) {
                    withPin.add((Profile) item);
                }
            }
            for (Profile profile : withPin) {
                model.getRepository().saveProfile(Profile.copy$default(profile, null, null, null, false, null, null, 31));
            }
            model.getRepository().resetPins();
        } catch (RuntimeException e) {
            model.setOutcome(Outcome.Failed);
            return Unit.INSTANCE;
        }
        model.setOutcome(Outcome.Done);
        return Unit.INSTANCE;
    }
}
