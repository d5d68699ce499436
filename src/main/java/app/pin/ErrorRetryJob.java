/*
 * Coroutine step that records a new GuidePageState and moves focus to match it. f builds a fresh
 * copy through k and runs m with Unit. states is a one-slot array that k passes on unchanged, so
 * each run sees the state the run before it stored. A FailedState focuses the retry control;
 * entering ProgramModeGuide from a different, known state focuses the given route when nothing has
 * focus.
 */
package app.pin;

import app.animation.FocusEngine;
import app.playback.FailedState;
import app.playback.GuidePageState;
import app.playback.ProgramModeGuide;

public final class ErrorRetryJob extends w7.i_2 implements d8.e_2 {
   public final GuidePageState[] states;
   public final FocusEngine navigator;
   public final GuidePageState state;
   public final String route;

   public ErrorRetryJob(GuidePageState[] states, GuidePageState state, FocusEngine navigator, String route, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.states = states;
      this.state = state;
      this.navigator = navigator;
      this.route = route;
   }

   @Override
   public final Object f(Object o0, Object o1) {
      ErrorRetryJob job = (ErrorRetryJob) this.k((kotlinx.coroutines.CoroutineScope) o0, (kotlin.coroutines.Continuation) o1);
      kotlin.Unit unit = q7.m_2.a;
      job.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation k(Object o0, kotlin.coroutines.Continuation continuation) {
      return new ErrorRetryJob(this.states, this.state, this.navigator, this.route, continuation);
   }

   @Override
   public final Object m(Object result) {
      h2.l_2.c0(result);
      GuidePageState[] states = this.states;
      // previous is kept for the check below before the slot takes the new state.
      GuidePageState previous = states[0];
      GuidePageState state = this.state;
      states[0] = state;
      FocusEngine navigator = this.navigator;
      if (state instanceof FailedState) {
         navigator.focus("err:retry");
      } else {
         ProgramModeGuide guide = ProgramModeGuide.INSTANCE;
         // Example: previous FailedState, new ProgramModeGuide, nothing focused, route x: focus
         // goes to x. A null previous, an unchanged guide state, existing focus or a null route
         // leaves focus where it is.
         if (state.equals(guide) && previous != null && !previous.equals(guide) && !navigator.hasFocus()) {
            String route = this.route;
            if (route != null) {
               navigator.focus(route);
            }
         }
      }

      return q7.m_2.a;
   }
}
