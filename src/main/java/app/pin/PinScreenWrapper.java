/*
 * Holds the arguments of one SpecScreen call and repeats that call, with the composer it receives,
 * each time it is invoked.
 */
package app.pin;

import app.animation.ScreenSpec;

import w.f0_2;

/**
 * Restart lambda that calls the screen frame (r7.d0_2.B, written as app.screen.SpecScreen) again with the arguments it captured.
 */
public final class PinScreenWrapper implements d8.e_2 {
   public final g0.g_2 onClick;
   public final boolean flag;
   public final String title;
   public final AuthViewModel viewModel;
   /**
    * Before the call, changedFlags gets its lowest bit set and then goes through w.q_2.D; 6
    * becomes 7 first.
    */
   public final int changedFlags;
   public final ScreenSpec provider;
   public final m0.k_2 modifier;
   public final boolean enabled;
   /**
    * Passed on to SpecScreen unchanged.
    */
   public final int defaultFlags;

   public PinScreenWrapper(AuthViewModel viewModel, ScreenSpec provider, String title, boolean enabled, m0.k_2 modifier, boolean flag, g0.g_2 onClick, int changedFlags, int defaultFlags) {
      this.viewModel = viewModel;
      this.provider = provider;
      this.title = title;
      this.enabled = enabled;
      this.modifier = modifier;
      this.flag = flag;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object f(Object o0, Object o1) {
      f0_2 composer = (f0_2) o0;
      ((Integer) o1).intValue();
      int changed = w.q_2.D(this.changedFlags | 1);
      // onClick is passed to SpecScreen as a Function2.
      app.screen.SpecScreenKt.SpecScreen(this.viewModel, this.provider, this.title, this.enabled, this.modifier, this.flag, (kotlin.jvm.functions.Function2) this.onClick, composer, changed, this.defaultFlags);
      return q7.m_2.a;
   }
}
