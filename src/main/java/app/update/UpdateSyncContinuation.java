/*
 * Suspend block that applies a boolean to an UpdateManager, with kind choosing the effect. Kind 0
 * enables or disables updating, kind 1 sets the paused flag, and any other kind persists the flag
 * through the installer's state file and mirrors it into the manager's state. invoke builds a
 * fresh copy through create, keeping manager, value and kind, and runs it at once with Unit. Every
 * kind finishes by calling evaluateState.
 */
package app.update;

import kotlin.coroutines.Continuation;
import continuations.SuspendContinuation;
import functions.ContinuationFunction;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.util.GuideUtils;

public final class UpdateSyncContinuation extends SuspendContinuation implements ContinuationFunction {
   public final boolean value;
   public final int kind;
   public final UpdateManager manager;

   public UpdateSyncContinuation(UpdateManager manager, Continuation continuation, boolean value) {
      super(2, continuation);
      // This constructor always produces kind 0; the four-argument constructor below supplies
      // kinds 1 and 2.
      this.kind = 0;
      this.value = value;
      this.manager = manager;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int kind = this.kind;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (kind) {
         case 0: {
            UpdateSyncContinuation next = (UpdateSyncContinuation) this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            next.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            UpdateSyncContinuation next = (UpdateSyncContinuation) this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            next.invokeSuspend(unit);
            return unit;
         }
         default: {
            UpdateSyncContinuation next = (UpdateSyncContinuation) this.create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            next.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            boolean value = this.value;
            return new UpdateSyncContinuation(this.manager, continuation, value);
         }
         case 1: {
            boolean value = this.value;
            return new UpdateSyncContinuation(this.manager, value, continuation, 1);
         }
         default: {
            boolean value = this.value;
            return new UpdateSyncContinuation(this.manager, value, continuation, 2);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            // Rethrows if the resumed result is a failure, before any state is touched.
            GuideUtils.throwOnFailure(result);
            // Disabling after a confirmation was sent marks the manager as still awaiting that
            // confirmation, so that re-enabling can find it unanswered.
            if (!this.value && this.manager.confirmationSent) {
               this.manager.awaitingConfirm = true;
            }
            if (!this.value && this.manager.profileRejected) {
               UpdateManager manager = this.manager;
               try {
                  manager.installer.setPendingUserAction(false);
               } catch (Exception e) {
                  manager.logger.log("falha: ".concat(e.getClass().getSimpleName()));
               }
            }
            // Re-enabling while a confirmation is outstanding and a session is running abandons
            // that session. The session is reset, the pending update's version code (0 if none) is
            // recorded as the last failure, auto-update and the pending-action flag are cleared,
            // and the state is updated. Installer errors are logged, not thrown.
            if (this.value && this.manager.awaitingConfirm && this.manager.sessionInProgress.get()) {
               this.manager.logger.log("confirma\u00e7\u00e3o sem resposta");
               this.manager.resetSession();
               UpdateManager manager = this.manager;
               UpdateApp update = manager.getState().update;
               manager.lastFailedVersion = update != null ? update.versionCode : 0L;
               UpdateManager target = this.manager;
               try {
                  target.installer.setAutoUpdate(false);
                  target.installer.setPendingUserAction(false);
               } catch (Exception e) {
                  target.logger.log("falha: ".concat(e.getClass().getSimpleName()));
               }
               this.manager.updateState(new StateAction(14));
            }
            this.manager.enabled = this.value;
            if (this.value) {
               UpdateManager manager = this.manager;
               // The enable time comes from the injected timeSource, and it is recorded only when
               // enabling.
               manager.lastCheckTime = ((Number) manager.timeSource.call()).longValue();
            }
            this.manager.evaluateState();
            return Unit.INSTANCE;
         case 1:
            GuideUtils.throwOnFailure(result);
            this.manager.paused = this.value;
            this.manager.evaluateState();
            return Unit.INSTANCE;
         default: {
            GuideUtils.throwOnFailure(result);
            UpdateStateHolder installer = this.manager.installer;
            boolean value = this.value;
            // writeState is not synchronized, so the installer's monitor is taken explicitly,
            // matching what setAutoUpdate does with the same FlagSetter(1, value).
            synchronized (installer) {
               installer.writeState(new FlagSetter(1, value));
            }
            UpdateManager manager = this.manager;
            boolean flag = this.value;
            manager.updateState(new FlagSetter(0, flag));
            this.manager.evaluateState();
            return Unit.INSTANCE;
         }
      }
   }

   public UpdateSyncContinuation(UpdateManager manager, boolean value, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.manager = manager;
      this.value = value;
   }
}
