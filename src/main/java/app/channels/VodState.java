/*
 * An immutable snapshot of on-demand playback: a content key, duration and position, pause and
 * overlay flags, an optional countdown, an optional next key, and an idle-seconds count. copy
 * derives a new snapshot by taking each field from either the old state or the arguments, as a bit
 * mask selects. progress reports position over duration.
 */
package app.channels;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VodState {
   @NotNull
   public final String key;
   public final double durationMin;
   public final double pos;
   public final boolean paused;
   public final boolean overlay;
   @Nullable
   public final Integer countdown;
   @Nullable
   public final String next;
   public final int idleSec;

   public VodState(@NotNull String key, double durationMin, double pos, boolean paused, boolean overlay,
                   @Nullable Integer countdown, @Nullable String next, int idleSec) {
      e8.j_2.e(key, "key");
      this.key = key;
      this.durationMin = durationMin;
      this.pos = pos;
      this.paused = paused;
      this.overlay = overlay;
      this.countdown = countdown;
      this.next = next;
      this.idleSec = idleSec;
   }

   // Each set bit of mask keeps the current value of its field; next is cleared unless bit 0x40 is set.
   public static VodState copy(VodState state, double durationMin, double pos, boolean paused, boolean overlay,
                               Integer countdown, int idleSec, int mask) {
      // key always comes from state, so bit 1 of mask has no effect. copy has no parameter for
      // next, so it can only keep next or clear it.
      String key = state.key;
      // A mask of 0xFE keeps every field and returns an equal snapshot; 0xBE keeps every field
      // except next, which it clears.
      double newDuration = (mask & 2) != 0 ? state.durationMin : durationMin;
      double newPos = (mask & 4) != 0 ? state.pos : pos;
      boolean newPaused = (mask & 8) != 0 ? state.paused : paused;
      boolean newOverlay = (mask & 0x10) != 0 ? state.overlay : overlay;
      Integer newCountdown = (mask & 0x20) != 0 ? state.countdown : countdown;
      String newNext = (mask & 0x40) != 0 ? state.next : null;
      int newIdleSec = (mask & 0x80) != 0 ? state.idleSec : idleSec;
      e8.j_2.e(key, "key");
      return new VodState(key, newDuration, newPos, newPaused, newOverlay, newCountdown, newNext, newIdleSec);
   }

   // Played fraction; 0 while the duration is unknown.
   public final double progress() {
      double durationMin = this.durationMin;
      // A zero or negative duration returns 0 without dividing; pos 30 over duration 120 gives
      // 0.25.
      if (durationMin <= 0.0) {
         return 0.0;
      }
      return pos / durationMin;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof VodState)) return false;
      VodState other = (VodState) o;
      if (!e8.j_2.a(this.key, other.key)) return false;
      // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which matches
      // Double.hashCode below.
      if (Double.compare(this.durationMin, other.durationMin) != 0) return false;
      if (Double.compare(this.pos, other.pos) != 0) return false;
      if (this.paused != other.paused) return false;
      if (this.overlay != other.overlay) return false;
      if (!e8.j_2.a(this.countdown, other.countdown)) return false;
      if (!e8.j_2.a(this.next, other.next)) return false;

      return this.idleSec == other.idleSec;
   }

   @Override
   public int hashCode() {
      int result = this.key.hashCode();
      result = 31 * result + Double.hashCode(this.durationMin);
      result = 31 * result + Double.hashCode(this.pos);
      result = 31 * result + (this.paused ? 1231 : 1237);
      result = 31 * result + (this.overlay ? 1231 : 1237);
      // A null countdown or next contributes 0.
      result = 31 * result + (this.countdown == null ? 0 : this.countdown.hashCode());
      result = 31 * result + (this.next == null ? 0 : this.next.hashCode());

      return 31 * result + this.idleSec;
   }

   @Override
   public String toString() {
      return "VodState(key=" + this.key +
         ", durationMin=" + this.durationMin +
         ", pos=" + this.pos +
         ", paused=" + this.paused +
         ", overlay=" + this.overlay +
         ", countdown=" + this.countdown +
         ", next=" + this.next +
         ", idleSec=" + this.idleSec + ")";
   }
}
