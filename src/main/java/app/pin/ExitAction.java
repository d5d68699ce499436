/*
 * Back action: when fromSettings is true it offers to leave the app through showExitDialog,
 * otherwise it opens the home section; in both cases it returns Boolean.TRUE.
 */
package app.pin;

public final class ExitAction implements d8.a_2 {
   public final boolean fromSettings;
   public final AuthViewModel viewModel;

   public ExitAction(AuthViewModel viewModel, boolean fromSettings) {
      this.fromSettings = fromSettings;
      this.viewModel = viewModel;
   }

   @Override
   public final Object b() {
      if (this.fromSettings) {
         this.viewModel.showExitDialog();
      } else {
         this.viewModel.openSection("home");
      }

      return Boolean.TRUE;
   }
}
