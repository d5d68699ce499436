/*
 * Arithmetic for the program guide and the player. It selects and places programs inside a time
 * window, finds the program or gap at a given time, and advances the playback position on each
 * tick. It also maps playback failures to the action, message and retry decision. Both searches
 * are binary searches over program start and end, so they rely on the list being sorted by start
 * without overlaps.
 */
package app.channels;

import app.guide.Program2;
import app.playback.PlaybackFailureReason;
import app.playback.PlaybackMode;

import java.util.ArrayList;
import java.util.List;

public final class GuideMath {
   public static final List durations = h2.l_2.N(new Long[]{5000L, 10000L, 20000L, 30000L});

   public static float progressFraction(double position, Program2 p) {
      e8.j_2.e(p, "p");
      // Position divided by program length. If p.end equals p.start, this divides by zero in
      // double arithmetic and yields infinity or NaN.
      return h2.l_2.i((float)(position / (p.end - p.start)), 0.0F, 1.0F);
   }

   /**
    * In Restart mode the limit is how far now is past the program start, so start 100 and now 130
    * give 30. Every other mode allows the whole length, end minus start.
    */
   public static double maxPosition(PlaybackMode mode, Program2 p, int now) {
      e8.j_2.e(mode, "mode");
      e8.j_2.e(p, "p");
      int start = p.start;
      if (mode == PlaybackMode.Restart) {
         return now - start;
      }

      return p.end - start;
   }

   public static ArrayList visiblePrograms(List programs, j8.d_2 window) {
      e8.j_2.e(programs, "programs");
      e8.j_2.e(window, "window");
      int windowStart = window.k;
      // Binary search for the first program ending after the window start.
      int high = programs.size();
      int index = 0;
      while (index < high) {
         int middle = index + high >>> 1;
         if (((Program2)programs.get(middle)).end > windowStart) {
            high = middle;
            continue;
         }

         index = middle + 1;
      }

      // Walks forward from the found index and stops at the first program that starts at or after
      // the window end. A program is kept only if its end is after the window start, so every kept
      // program overlaps the window.
      ArrayList visible = new ArrayList<>(6);
      for (; index < programs.size() && ((Program2)programs.get(index)).start < window.l; index++) {
         if (((Program2)programs.get(index)).end > windowStart) {
            visible.add(programs.get(index));
         }
      }

      return visible;
   }

   public static int gapOffset(EmptySlot slot, j8.d_2 window) {
      e8.j_2.e(window, "window");
      // Distance from the window start times 6, so a slot starting at 40 in a window starting at
      // 30 gives 60.
      return (slot.start - window.k) * 6;
   }

   public static int gapWidth(EmptySlot slot) {
      // The span times 6 minus 6, with a floor of 24. A 2-unit gap gives 6 and is raised to 24; a
      // 10-unit gap gives 54.
      int width = (slot.end - slot.start) * 6 - 6;
      if (width < 24) {
         return 24;
      }

      return width;
   }

   public static int programOffset(Program2 program, j8.d_2 window) {
      e8.j_2.e(window, "window");
      int start = program.start;
      int windowStart = window.k;
      // A program that began before the window is measured from the window edge, so its offset is
      // 0.
      return (Math.max(start, windowStart) - windowStart) * 6;
   }

   public static GuideSlot slotAt(List programs, j8.d_2 window, int time) {
      e8.j_2.e(programs, "programs");
      e8.j_2.e(window, "window");
      int windowEnd = window.l;
      // Binary search for the last program starting at or before the time.
      int high = programs.size() - 1;
      int low = 0;
      int found = -1;
      while (low <= high) {
         int middle = low + high >>> 1;
         if (((Program2)programs.get(middle)).start <= time) {
            low = middle + 1;
            found = middle;
            continue;
         }

         high = middle - 1;
      }

      Program2 program = (Program2)r7.n_2.z0(found, programs);
      // A program covers time only if it has not yet ended. Otherwise the result is a gap from
      // that program's end, or the window start, to the next program's start, or the window end,
      // both kept inside the window. Example: in window 30..240, with the previous program ending
      // at 60, the next starting at 90 and time 70, the gap is 60..90.
      if (program != null && program.end > time) {
         return new ProgramSlot(program);
      }

      int windowStart = window.k;
      int gapStart = Math.max(windowStart, program != null ? program.end : windowStart);
      found++;
      Program2 next = (Program2)r7.n_2.z0(found, programs);
      int gapEnd = Math.min(windowEnd, next != null ? next.start : windowEnd);
      return new EmptySlot(gapStart, gapEnd);
   }

   public static int programWidth(Program2 program, j8.d_2 window) {
      e8.j_2.e(window, "window");
      // The visible span, cut at both window edges, times 6 minus 6. A program 0..60 in window
      // 30..240 gives (60-30)*6-6 = 174. A program wholly outside the window gives a negative
      // width.
      return (Math.min(program.end, window.l) - Math.max(program.start, window.k)) * 6 - 6;
   }

   public static j8.d_2 windowAround(int time) {
      // Rounds time down to a multiple of 30, then spans from 30 before that to 180 after it. For
      // example, 95 rounds to 90, giving 60..270.
      int slotStart = (int)Math.floor(time / 30.0) * 30;
      return new j8.d_2(slotStart - 30, slotStart + 180, 1);
   }

   public static PlayerState tick(PlayerState state, Program2 program, int now) {
      e8.j_2.e(state, "state");
      // The state is returned unchanged while paused, while a live-lag catch-up is pending, and in
      // a non-Shift mode with no program.
      if (!state.paused && !state.liveLag.pending) {
         PlaybackMode mode = state.mode;
         // Each tick moves forward by 1/60, capped at the current limit.
         if (mode == PlaybackMode.Shift) {
            // Shift mode advances atMin, never past now. Other modes advance offsetMin, never past
            // maxPosition for the mode.
            return PlayerState.copy(state, 0, null, null, 0.0, false, null, null, false,
                  Math.min(now, 0.016666666666666666 + state.atMin), null, false, 0, null, 7935);
         }

         if (program != null) {
            return PlayerState.copy(state, 0, null, null, Math.min(maxPosition(mode, program, now), 0.016666666666666666 + state.offsetMin), false, null,
                  null, false, 0.0, null, false, 0, null, 8183);
         }
      }

      return state;
   }

   public static q7.f_2 errorAction(PlaybackFailureReason reason) {
      // Only Format failures offer going back and come with a detail message. Every other reason,
      // null included, offers a retry and no detail.
      if (reason == PlaybackFailureReason.Format) {
         return new q7.f_2("back", "Voltar");
      }

      return new q7.f_2("retry", "Tentar de novo");
   }

   public static String errorDetail(PlaybackFailureReason reason) {
      if (reason == PlaybackFailureReason.Format) {
         return "Esta vers\u00e3o n\u00e3o toca neste aparelho";
      }

      return null;
   }

   public static boolean isRetryable(PlaybackFailureReason reason) {
      int branch;
      // A reason is retryable when the switch table maps its ordinal to 1 through 4. Null,
      // ordinals mapped to 5 and ordinals left at 0 are not retryable.
      if (reason == null) {
         branch = -1;
      } else {
         branch = SwitchMaps.$SwitchMap$app$playback$PlaybackFailureReason[reason.ordinal()];
      }

      return branch == 1 || branch == 2 || branch == 3 || branch == 4;
   }
}
