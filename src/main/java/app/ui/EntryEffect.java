package app.ui;

import app.playback.NavEntry;
import app.playback.ScreenTracker;
import app.playback.TypedRoute;

/**
 * The effect PinScreenContent launches once for each navigation entry it shows (kind 7): the entry's screen is
 * recorded by ScreenTracker under the entry's id, as Navigator.navigate records a new entry; an entry that
 * goBack restores is recorded here too.
 */
public final class EntryEffect extends w7.i_2 implements d8.e_2 {
   public final int kind;
   public final NavEntry entry;

   public EntryEffect(NavEntry entry, kotlin.coroutines.Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.entry = entry;
   }

   @Override
   public final Object f(Object o0, Object o1) {
      EntryEffect effect = (EntryEffect) this.k((kotlinx.coroutines.CoroutineScope) o0, (kotlin.coroutines.Continuation) o1);
      kotlin.Unit unit = q7.m_2.a;
      effect.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation k(Object o0, kotlin.coroutines.Continuation continuation) {
      return new EntryEffect(this.entry, continuation, this.kind);
   }

   @Override
   public final Object m(Object result) {
      h2.l_2.c0(result);
      TypedRoute typed = this.entry.route instanceof TypedRoute ? (TypedRoute) this.entry.route : null;
      ScreenTracker.track(ScreenTracker.labelFor(this.entry.route.name(), typed != null ? typed.kind.name() : null), this.entry.entryId);
      return q7.m_2.a;
   }
}
