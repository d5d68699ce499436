/*
 * Stores the arguments of one GuideScreens.showGenreChips call and repeats that call in f with the
 * same modifier, flag, label, entries, position and color. It ignores changedArg and passes
 * changedFlags with its lowest bit set, run through w.q_2.D.
 */
package app.ui;

import java.util.List;

/** Reexecuta {@link GuideScreens#showGenreChips} com os argumentos capturados. */
public final class CatalogScreenWrapper implements d8.e_2 {
   public final m0.k_2 modifier;
   public final boolean enabled;
   public final String label;
   public final List entries;
   public final int position;
   public final long color;
   public final int changedFlags;

   public CatalogScreenWrapper(m0.k_2 modifier, boolean enabled, String label, List entries, int position, long color,
         int changedFlags) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.label = label;
      this.entries = entries;
      this.position = position;
      this.color = color;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      w.f0_2 composer = (w.f0_2) composerArg;
      int updated = w.q_2.D(changedFlags | 1);
      GuideScreens.showGenreChips(modifier, enabled, label, entries, this.position, color, composer, updated);
      return q7.m_2.a;
   }
}
