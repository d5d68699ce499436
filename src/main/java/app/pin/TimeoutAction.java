/*
 * Delayed action for the view model. Phase 0, which onClosePromptButton schedules for 30 seconds,
 * forgets pendingProvider; any other phase clears the overlay. It returns Unit.
 */
package app.pin;

public final class TimeoutAction implements d8.a_2 {
   public final int _phase;
   public final AuthViewModel viewModel;

   public TimeoutAction(AuthViewModel viewModel, int phase) {
      this._phase = phase;
      this.viewModel = viewModel;
   }

   @Override
   public final Object b() {
      switch (this._phase) {
      case 0:
         this.viewModel.pendingProvider = null;
         break;
      default:
         this.viewModel.clearOverlay();
         break;
      }

      return q7.m_2.a;
   }
}
