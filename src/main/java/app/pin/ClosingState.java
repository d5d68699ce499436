/*
 * Exit-state value for the second step of the update dialog: it carries the app to update and
 * whether it was reached from a PromptState through yes. onClosePromptButton acts on go, and
 * dismissClosePrompt uses fromPrompt to decide whether to notify the updater.
 */
package app.pin;

import app.update.UpdateApp;

public final class ClosingState implements ExitState {
   public final UpdateApp app;
   public final boolean fromPrompt;

   public ClosingState(UpdateApp app, boolean fromPrompt) {
      e8.j_2.e(app, "app");
      this.app = app;
      this.fromPrompt = fromPrompt;
   }

   public final UpdateApp getApp() {
      return this.app;
   }

   public final boolean getFromPrompt() {
      return this.fromPrompt;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else if (other instanceof ClosingState && e8.j_2.a(this.app, ((ClosingState) other).app) && this.fromPrompt == ((ClosingState) other).fromPrompt) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // The app hash times 31 plus Boolean's hash, which is 1231 for true and 1237 for false; an
      // app hash of 10 with fromPrompt true gives 310 + 1231 = 1541.
      return this.app.hashCode() * 31 + (this.fromPrompt ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return "Closing(app=" + this.app + ", fromPrompt=" + this.fromPrompt + ")";
   }
}
