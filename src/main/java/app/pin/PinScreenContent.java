/*
 * Composable body for a navigation entry, with two modes chosen by mode. Mode 0 draws the channel
 * background, then, keyed by the entry's id, provides the entry's value from RouteRules.routeFlow
 * around a nested instance in mode 1 and runs an EntryEffect for the entry. Every other mode draws
 * the route's screen through MainScreen.routeScreen. Both modes only call composer.U() when
 * composer.R reports nothing to do.
 */
package app.pin;

import app.theme.HeroLocals;
import app.playback.NavEntry;
import app.playback.RouteRules;
import app.theme.ChannelInfo;
import app.ui.EntryEffect;

import w.f0_2;

public final class PinScreenContent implements d8.e_2 {
   public final int mode;
   public final NavEntry entry;
   public final AuthViewModel viewModel;

   public PinScreenContent(NavEntry entry, AuthViewModel viewModel, int mode) {
      this.mode = mode;
      this.entry = entry;
      this.viewModel = viewModel;
   }

   @Override
   public final Object f(Object o0, Object o1) {
      int mode = this.mode;
      f0_2 composer = (f0_2) o0;
      int changed = (Integer) o1;
      switch (mode) {
      case 0: {
         // The second argument is false only when changed & 3 equals 2: changed 2 or 6 gives
         // false, while 0, 1 or 3 give true.
         boolean render = composer.R(changed & 1, (changed & 3) != 2);
         kotlin.Unit unit = q7.m_2.a;
         if (render) {
            // The background color comes from the ChannelInfo in HeroLocals.localInfo.
            q.l_2.a(o.b_2.b(q.q_2.a.b(), ((ChannelInfo) composer.j(HeroLocals.localInfo)).background, t0.o_2.b), composer, 0);
            NavEntry entry = this.entry;
            composer.Y(-1484070271, entry.entryId);
            // Mode 1 of this class renders the route screen inside the provided value.
            w.q_2.a(RouteRules.routeFlow.a(entry), g0.m_2.d(1195599772, new PinScreenContent(entry, this.viewModel, 1), composer), composer, 56);
            boolean entryChanged = composer.h(entry);
            Object effect = composer.M();
            // The effect is rebuilt only when the entry has changed or nothing is stored yet
            // (w.j_2.a); otherwise the stored effect is reused.
            if (entryChanged || effect == w.j_2.a) {
               effect = new EntryEffect(entry, null, 7);
               composer.j0(effect);
            }

            w.q_2.e((d8.e_2) effect, unit, composer);
            composer.q(false);
         } else {
            composer.U();
         }

         return unit;
      }
      default:
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Every mode other than 0 ends up here.
            app.screen.MainScreen.routeScreen(this.entry.route, this.viewModel, composer, 0);
         } else {
            composer.U();
         }

         return q7.m_2.a;
      }
   }
}
