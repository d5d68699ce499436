/*
 * Coroutine steps that react to view-model state, chosen by phase. Phase 0 shows each distinct
 * startup error once. Phase 1 opens the update prompt by putting a PromptState in closingState.
 * Phase 2 settles pendingProvider after the user chose go: it opens the update settings screen
 * when the updater is ready and drops the pending route when the update failed or was cancelled. f
 * builds a fresh copy through k and runs m with Unit.
 */
package app.pin;

import app.guide.Profile;
import app.playback.HomeRoute;
import app.playback.Navigator;
import app.playback.Route;
import app.playback.SettingsRoute;
import app.playback.StartRoute;
import app.update.UpdateApp;
import app.update.UpdateCancelled;
import app.update.UpdateFailed;
import app.update.UpdateState;
import app.update.UpdateStatus;

import w.j1_2;

public final class PinSyncJob extends w7.i_2 implements d8.e_2 {
   public final int phase;
   public final AuthViewModel viewModel;

   public PinSyncJob(AuthViewModel viewModel, kotlin.coroutines.Continuation continuation, int phase) {
      super(2, continuation);
      this.phase = phase;
      this.viewModel = viewModel;
   }

   @Override
   public final Object f(Object o0, Object o1) {
      PinSyncJob job = (PinSyncJob) this.k((kotlinx.coroutines.CoroutineScope) o0, (kotlin.coroutines.Continuation) o1);
      kotlin.Unit unit = q7.m_2.a;
      job.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation k(Object o0, kotlin.coroutines.Continuation continuation) {
      // Keeps the phase; any value other than 0 or 1 becomes 2.
      switch (this.phase) {
      case 0:
         return new PinSyncJob(this.viewModel, continuation, 0);
      case 1:
         return new PinSyncJob(this.viewModel, continuation, 1);
      default:
         return new PinSyncJob(this.viewModel, continuation, 2);
      }
   }

   @Override
   public final Object m(Object result) {
      switch (this.phase) {
      case 0: {
         h2.l_2.c0(result);
         AuthViewModel model = this.viewModel;
         String message = (String) model.getStartupError().getValue();
         // A cleared error resets lastValidPin so the same message can appear again. Example:
         // error X shows once, a repeated X is skipped, and null followed by X shows it again.
         if (message == null) {
            model.lastValidPin = null;
         } else if (model.getPlayer() != null && !e8.j_2.a(message, model.lastValidPin) && model.getOverlay() == null) {
            Route route = model.navigator.getCurrent().route;
            // An error is shown only with a player handle, no overlay, and the start or home route
            // current.
            if (route instanceof StartRoute || e8.j_2.a(route, HomeRoute.INSTANCE)) {
               model.lastValidPin = message;
               model.showProviderError(message);
            }
         }

         return q7.m_2.a;
      }
      case 1: {
         h2.l_2.c0(result);
         AuthViewModel model = this.viewModel;
         UpdateState state = model.getUpdater().getState();
         j1_2 closing = model.closingState;
         UpdateApp app = state.app;
         // The prompt needs an update app not prompted before, no overlay and no existing exit state,
         // and never opens for a kids profile or off the start and home routes.
         if (app != null && app.versionCode != model.getUpdater().installer.getPromptedCode() && model.getOverlay() == null && (ExitState) closing.getValue() == null) {
            Profile profile = model.getSelectedProfile();
            if (profile == null || !profile.kids) {
               Route route = model.navigator.getCurrent().route;
               if (route instanceof StartRoute || e8.j_2.a(route, HomeRoute.INSTANCE)) {
                  closing.setValue(new PromptState(app));
               }
            }
         }

         return q7.m_2.a;
      }
      default: {
         h2.l_2.c0(result);
         AuthViewModel model = this.viewModel;
         Route pending = model.pendingProvider;
         Navigator dialogs = model.navigator;
         if (pending != null) {
            UpdateState state = model.getUpdater().getState();
            // When the updater is ready, the pending route and timeout are always cleared.
            // Navigation happens only if the user is still on the remembered route, is not already
            // on the atualizacao settings route and is not on a kids profile.
            if (state.ready) {
               model.pendingProvider = null;
               kotlinx.coroutines.Job job = model.timeoutJob;
               if (job != null) {
                  job.cancel(null);
               }

               model.timeoutJob = null;
               Route route = dialogs.getCurrent().route;
               if (e8.j_2.a(route, pending) && !e8.j_2.a(route, new SettingsRoute("atualizacao"))) {
                  Profile profile = model.getSelectedProfile();
                  if (profile == null || !profile.kids) {
                     Navigator.navigate(dialogs, new SettingsRoute("atualizacao"), false, null, 12);
                  }
               }
            } else {
               // When not ready, a failure or cancellation clears the pending route and timeout;
               // any other status keeps waiting and leaves TimeoutAction to clear it after 30
               // seconds.
               UpdateStatus status = state.status;
               if (status instanceof UpdateFailed || status instanceof UpdateCancelled) {
                  model.pendingProvider = null;
                  kotlinx.coroutines.Job job = model.timeoutJob;
                  if (job != null) {
                     job.cancel(null);
                  }

                  model.timeoutJob = null;
               }
            }
         }

         return q7.m_2.a;
      }
      }
   }
}
