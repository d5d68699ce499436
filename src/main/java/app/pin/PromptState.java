/*
 * Exit-state value for the first step of the update dialog, holding the app on offer; PinSyncJob
 * phase 1 creates it, and yes in onClosePromptButton replaces it with a ClosingState for the same
 * app.
 */
package app.pin;

import app.update.UpdateApp;

public final class PromptState implements ExitState {
   public final UpdateApp app;

   public PromptState(UpdateApp app) {
      e8.j_2.e(app, "app");
      this.app = app;
   }

   public final UpdateApp getApp() {
      return this.app;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else if (!(other instanceof PromptState)) {
         same = false;
      } else if (!e8.j_2.a(this.app, ((PromptState) other).app)) {
         same = false;
      } else {
         same = true;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.app.hashCode();
   }

   @Override
   public final String toString() {
      return "Prompt(app=" + this.app + ")";
   }
}
