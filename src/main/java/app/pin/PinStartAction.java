/*
 * Action with two modes, bound to a view model and a FocusEngine. Mode 0 installs the engine's
 * focusedKey as the navigator's title supplier and returns Unit; any other mode returns a Boolean
 * saying whether focus is held away from the guide route.
 */
package app.pin;

import app.animation.FocusEngine;
import app.playback.GuideRoute;
import app.playback.Navigator;
import kotlin.jvm.functions.Function0;

public final class PinStartAction implements d8.a_2 {
   public final int mode;
   public final FocusEngine sink;
   public final AuthViewModel viewModel;

   public PinStartAction(AuthViewModel viewModel, FocusEngine sink, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
      this.sink = sink;
   }

   @Override
   public final Object b() {
      Object result;
      // Boolean.TRUE only when the route check against GuideRoute.INSTANCE fails and the
      // sink reports a focused element.
      if (this.mode != 0) {
         AuthViewModel model = this.viewModel;
         if (!e8.j_2.a(model.navigator.getCurrent().route, GuideRoute.INSTANCE) && this.sink.getFocused() != null) {
            result = Boolean.TRUE;
         } else {
            result = Boolean.FALSE;
         }
      } else {
         Navigator navigator = this.viewModel.navigator;
         // The method reference is bound to this sink, so the navigator keeps asking the same
         // engine later.
         Function0 action = this.sink::focusedKey;
         navigator.getClass();
         navigator.title = action;
         result = q7.m_2.a;
      }

      return result;
   }
}
