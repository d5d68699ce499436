/*
 * Function object that, when called with a w.f0_2 and an Integer, calls ScreenFrames.screenFrame
 * with the captured modifier, index, content and default flags. The Integer is only cast and
 * checked, never used, so a null or non-Integer second argument throws.
 */
package app.ui;

public final class ProfileActionContent implements d8.e_2 {
		public final m0.k_2 modifier;
		public final int index;
		public final g0.g_2 content;
		public final int changed;
		public final int defaultFlags;

		public ProfileActionContent(m0.k_2 modifier, int index, g0.g_2 content, int changed, int defaultFlags) {
			this.modifier = modifier;
			this.index = index;
			this.content = content;
			this.changed = changed;
			this.defaultFlags = defaultFlags;
		}

		@Override
		public final Object f(Object p0, Object p1) {
			int v = 1;
			w.f0_2 p02 = (w.f0_2) p0;
			((Integer) p1).getClass();
			// Bit 0 of the captured flags is forced on before the value goes through w.q_2.D.
			int changed = w.q_2.D(this.changed | v);
			ScreenFrames.screenFrame(this.modifier, this.index, this.content, p02, changed, this.defaultFlags);
			return q7.m_2.a;
		}
}
