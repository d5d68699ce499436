/*
 * Drives the sign-in, PIN, exit and update-prompt flow of the TV session on top of
 * TvSessionViewModel. closingState holds the update dialog as null, a PromptState or a
 * ClosingState: PinSyncJob phase 1 raises a PromptState, onClosePromptButton moves it to
 * ClosingState on yes and submits update work on go, and dismissClosePrompt clears it. Choosing go
 * records the current route in pendingProvider and arms a 30-second timeoutJob; PinSyncJob phase 2
 * later consumes that route once the updater is ready. onAuthResult and onQrResult finish a
 * sign-in and pick where navigation goes next.
 */
package app.pin;

import androidx.lifecycle.m0_2;

import app.errors.InvalidStateException;
import app.guide.SyncState;
import app.guide.Profile;
import app.guide.QrApproved;
import app.guide.QrError;
import app.guide.QrFallback;
import app.guide.QrResult;
import app.guide.Settings2;
import app.options.DialogButton;
import app.launch.SyncStatus;
import app.sync2.TvVideoController;
import app.sync2.TvVideoController;
import app.playback.Message;
import app.playback.NavEntry;
import app.playback.Navigator;
import app.playback.Outcome;
import app.playback.PlayerHandle;
import app.playback.PlayerStatus;
import app.playback.Route;
import app.playback.RouteRules;
import app.playback.SessionConfig;
import app.playback.StartRoute;
import app.playback.TvSessionViewModel;
import app.playback.VideoPlayback;
import app.remote.NoOpBackend;
import app.remote.SessionResolver;
import app.theme.TvGuideConfig;
import app.ui.AuthSyncTask;
import app.ui.DialogButtonHandler;
import app.update.ServiceTimerLambda;
import app.update.UpdateApp;
import app.update.UpdateManager;
import app.update.UpdateSyncContinuation;

import java.util.ArrayList;
import java.util.List;

import w.g1_2;
import w.j1_2;
import w.q_2;

public final class AuthViewModel extends TvSessionViewModel {
   public static final int INITIAL_STEP = 0;
   /**
    * busy, pinRequired and showHelp all start as false; isConnecting reads busy.
    */
   public final j1_2 busy;
   public final j1_2 pinRequired;
   public final j1_2 showHelp;
   public final SyncState history;
   /**
    * Holds the current ExitState or null; code in this package only ever writes a PromptState, a
    * ClosingState or null here, and onClosePromptButton throws on any other ExitState.
    */
   public final j1_2 closingState;
   /**
    * Route that was current when the user chose go; PinSyncJob phase 2 compares it with the
    * current route once the updater is ready, and TimeoutAction phase 0 clears it after 30
    * seconds.
    */
   public Route pendingProvider;
   /**
    * Last startup error message that PinSyncJob phase 0 passed to showProviderError, so the same
    * message is not shown twice in a row; reset to null when the error clears.
    */
   public String lastValidPin;
   /**
    * The 30-second timeout for pendingProvider; cancelled before a new one is scheduled and when
    * PinSyncJob phase 2 settles the pending route.
    */
   public kotlinx.coroutines.Job timeoutJob;

   public AuthViewModel(NoOpBackend primaryBackend, NoOpBackend secondaryBackend, TvGuideConfig provider, kotlinx.coroutines.CoroutineScope scope, SessionConfig config, m0_2 savedState, m0_2 savedState2, SessionResolver resolver, UpdateManager updateManager) {
      super(primaryBackend, secondaryBackend, provider, scope, config, savedState, savedState2, new v.d_2(1), resolver, updateManager);
      e8.j_2.e(provider, "provider");
      e8.j_2.e(scope, "scope");
      Boolean no = Boolean.FALSE;
      this.busy = q_2.v(no);
      this.pinRequired = q_2.v(no);
      this.showHelp = q_2.v(no);
      this.history = new SyncState();
      this.closingState = q_2.v(null);
   }

   public final void dismissClosePrompt() {
      j1_2 closing = this.closingState;
      // Does nothing when no dialog is open. The state is cleared before the updater is told, so
      // the dialog closes even when there is no UpdateManager.
      ExitState value = (ExitState) closing.getValue();
      if (value != null) {
         closing.setValue(null);
         // The updater only gets ServiceTimerLambda kind 3 when the dismissed dialog came from the
         // update prompt: a PromptState, or a ClosingState reached through yes.
         if (value instanceof PromptState || value instanceof ClosingState && ((ClosingState) value).getFromPrompt()) {
            UpdateManager manager = this.getUpdater();
            if (manager != null) {
               manager.submit(new ServiceTimerLambda(manager, null, 3));
            }
         }
      }

   }

   public final void showExitDialog() {
      // The title wraps the brand name as Sair do <brand>?; the button ids stay and exit are
      // handled by DialogButtonHandler kind 13.
      String title = b.h_2.K("Sair do ", this.getSupportContact().brandName, "?");
      List buttons = r7.m_2.l0(new DialogButton[]{new DialogButton(8, "stay", "Continuar assistindo"), new DialogButton(12, "exit", "Sair do app")});
      DialogButtonHandler handler = new DialogButtonHandler(this, 13);
      this.showScreen(new Message("logout", title, "O app fecha e volta para a tela inicial da TV. Seu progresso fica salvo no perfil.", buttons, null, null, null, handler, 240));
   }

   public final SyncStatus buildSyncStatus() {
      // Falls back to a profile taken from the repository's profile list when none is selected.
      Profile profile = this.getSelectedProfile();
      if (profile == null) {
         profile = (Profile) r7.n_2.x0(this.getRepository().getProfiles());
      }

      // Offline wins over cloud, and a plain device account keeps this default. Offline with 1
      // pending change gives 1 alteração a sincronizar, with 3 gives 3 alterações a sincronizar,
      // and with 0 gives Sem internet.
      String status = "Salvo neste aparelho";
      if (this.isOffline()) {
         g1_2 pending = this.getPendingChangeCount();
         if (pending.h() > 0) {
            status = pending.h() + " altera" + (pending.h() > 1 ? "ções" : "ção") + " a sincronizar";
         } else {
            status = "Sem internet";
         }
      } else if (this.isCloudAccount()) {
         status = "Sincronizado";
      }

      String ref = profile.avatarRef;
      // The icon follows the same order: cloud_off when offline, cloud_done for an online cloud
      // account, tv otherwise.
      return new SyncStatus(profile.name, this.profileImage(ref), this.profileBadge(ref), this.isOffline() ? "cloud_off" : (this.isCloudAccount() ? "cloud_done" : "tv"), status, profile.avatarRef);
   }

   public final void onClosePromptButton(String button) {
      e8.j_2.e(button, "button");
      j1_2 closing = this.closingState;
      // Two-step dialog: from a PromptState, yes moves to a ClosingState with fromPrompt true;
      // from a ClosingState, go queues the update work. Any other button dismisses, and with no
      // state the call does nothing.
      ExitState value = (ExitState) closing.getValue();
      if (value instanceof PromptState) {
         if (button.equals("yes")) {
            UpdateApp app = ((PromptState) value).getApp();
            e8.j_2.e(app, "app");
            closing.setValue(new ClosingState(app, true));
         } else {
            this.dismissClosePrompt();
         }
      } else if (value instanceof ClosingState) {
         if (button.equals("go")) {
            // The state is cleared first, so the dialog is hidden before the update work is
            // queued.
            closing.setValue(null);
            // Remembers where the user was, so PinSyncJob phase 2 opens the update settings screen
            // only if they are still on this route.
            this.pendingProvider = this.navigator.getCurrent().route;
            // Cancelling the old timeout keeps a single 30-second window; when it ends,
            // TimeoutAction phase 0 forgets pendingProvider.
            kotlinx.coroutines.Job job = this.timeoutJob;
            if (job != null) {
               job.cancel(null);
            }

            this.timeoutJob = this.scheduleDelay(30000L, new TimeoutAction(this, 0));
            UpdateManager manager = this.getUpdater();
            if (manager != null) {
               // The player session, if there is one, is reset before the updater gets
               // UpdateSyncContinuation with the hasSession flag and then ServiceTimerLambda kind
               // 1.
               VideoPlayback playback = this.getPlayerInstance();
               if (playback != null) {
                  ((TvVideoController) playback).resetSession();
               }

               boolean subtitles = this.hasSession();
               manager.submit(new UpdateSyncContinuation(manager, subtitles, null, 1));
               manager.submit(new ServiceTimerLambda(manager, null, 1));
            }
         } else {
            this.dismissClosePrompt();
         }
      } else if (value != null) {
         // Any ExitState other than the two known kinds is treated as an impossible state.
         throw new InvalidStateException(false);
      }

   }

   public final void showProviderError(String message) {
      // Retry is always offered; when channelCache() returns true, a null is passed in the switch
      // slot in place of the Trocar provedor button.
      ArrayList buttons = h2.l_2.O(new DialogButton[]{new DialogButton(8, "retry", "Tentar de novo"), this.channelCache() ? null : new DialogButton(12, "switch", "Trocar provedor")});
      DialogButtonHandler handler = new DialogButtonHandler(this, 14);
      // Called by PinSyncJob phase 0 with the startup error as the title; button choices are
      // handled by DialogButtonHandler kind 14.
      this.showScreen(new Message("error", message, "Os dados do provedor deste app não puderam ser confirmados.", buttons, null, null, null, handler, 240));
   }

   public final void onQrResult(QrResult r) {
      e8.j_2.e(r, "r");
      Navigator dialogs = this.navigator;
      // A QR result is dropped unless the navigator is on a root route.
      if (!RouteRules.isRootRoute(dialogs.getCurrent().route)) {
         return;
      }

      // Approved shows a 3-second toast and then takes the common sign-in path with method qr.
      // Fallback marks the app connected and goes to StartRoute(false). A QrError toasts its
      // message. Anything else throws.
      if (r.equals(QrApproved.INSTANCE)) {
         this.showToast(3000L, "Acesso confirmado pelo celular", "smartphone");
         this.onAuthResult("qr");
      } else if (r.equals(QrFallback.INSTANCE)) {
         this.setConnected(true);
         Navigator.navigate(dialogs, new StartRoute(false), false, null, 12);
      } else {
         if (!(r instanceof QrError)) {
            throw new InvalidStateException(false);
         }

         this.showToast(3000L, ((QrError) r).getMessage(), "error");
      }

   }

   @Override
   public final void onAuthResult(String method) {
      // Common steps run before any branch: the dialog is closed, the sign-in is recorded with its
      // method, the state is filtered and the player's PIN wait is finished with true.
      this.closeDialog();
      this.getRepository().recordSignIn(method);
      this.filterState();
      app.playback.PlayerSession player = this.getPlayerInstance();
      if (player != null) {
         ((TvVideoController) player).finishPinWait(true);
      }

      j1_2 setup = this.setupPending;
      // Three outcomes, checked in order: setup is pending, a deferred navigation waits in
      // getChannelId, or neither, which leads to StartRoute(false).
      boolean setupActive = (Boolean) setup.getValue();
      int index = 0;
      if (setupActive) {
         setup.setValue(Boolean.FALSE);
         // The deferred navigation is dropped on the setup path so it cannot run later.
         this.getChannelId = null;
         PlayerHandle current = this.getPlayer();
         if (current == null) {
            // With no player handle, setup ends here: the settings are saved as a copy with the
            // values given here, each profile with a non-null pin is saved again through
            // Profile.copy$default, pins are reset and the outcome is set to Done.
            this.getRepository().saveSettings(Settings2.copy$default(this.getRepository().settings(), null, null, null, null, false, null, "1234", null, null, false, null, 16319));
            Iterable profiles = this.getRepository().getProfiles();
            ArrayList withPin = new ArrayList<>();
            for (Object item : profiles) {
               if (((Profile) item).pin != null) {
                  withPin.add(item);
               }
            }

            int size = withPin.size();
            while (index < size) {
               Object item = withPin.get(index);
               index++;
               Profile profile = (Profile) item;
               this.getRepository().saveProfile(Profile.copy$default(profile, null, null, null, false, null, null, 31));
            }

            this.getRepository().resetPins();
            this.setOutcome(Outcome.Done);
            return;
         }

         AuthSyncTask task = new AuthSyncTask(this, current, method, null);
         // With a player handle, the rest of the work is an AuthSyncTask handed to n8.h_2.k
         // together with the view model's scope.
         n8.h_2.k(this.scope, null, task, 3);
         return;
      }

      q7.f_2 pending = this.getChannelId;
      Navigator dialogs = this.navigator;
      if (pending != null) {
         // Cleared before use so the stored navigation is applied only once.
         this.getChannelId = null;
         if (this.getScreenState() == PlayerStatus.SessionExpired) {
            this.getStatusState().setValue(PlayerStatus.Normal);
         }

         // The k part of the pending pair is used as the profile id and the l part as the saved
         // entries; an empty entry list still selects the profile but leaves navigation unchanged.
         this.setSelectedProfileId((String) pending.k);
         List entries = (List) pending.l;
         dialogs.getClass();
         e8.j_2.e(entries, "entries");
         if (entries.isEmpty()) {
            return;
         }

         // The groups get a copy of the entries. The current entry becomes a new NavEntry with the
         // next routeIndex but the last entry's route, argument and saved value, and then onRoute
         // is called with that route.
         List copy = r7.n_2.v0(entries);
         ((j1_2) dialogs.groups).setValue(copy);
         NavEntry last = (NavEntry) r7.n_2.C0(entries);
         NavEntry entry = new NavEntry(dialogs.routeIndex++, last.route, last.argument, last.saved);
         ((j1_2) dialogs.current).setValue(entry);
         ((d8.c_2) dialogs.onRoute).a(last.route);
         return;
      }

      // No setup and nothing deferred, so navigation goes to the start route.
      Navigator.navigate(dialogs, new StartRoute(false), false, null, 12);
   }

   /** Before a title is opened again (the VOD player's retry): the playback failure the session recorded no longer stands. */
   public final void prepareSession() {
      this.getLastPlaybackError().setValue(null);
   }

   /** Whether the app is connecting: busy, which NavigationActions kind 25 sets. */
   public final boolean isConnecting() {
      return ((Boolean) this.busy.getValue()).booleanValue();
   }
}
