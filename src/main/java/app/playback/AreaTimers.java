package app.playback;

import app.errors.InvalidStateException;
import functions.Callback1;
import kotlin.Unit;
import app.ui.Scheduler;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/** Keeps a display state per area and arms timeouts that re-check the area's content status. */
public final class AreaTimers {
  /**
   * Holds at most one pending job per area in timers. Every rescheduling cancels the previous one
   * first.
   */
  public final Scheduler scheduler;
  public final Callback1 statusOf;
  public final Callback1 fallbackOf;
  public final Callback1 onChanged;
  public final Callback1 labelOf;
  public final HashMap timers = new HashMap<>();
  public final k0.u_2 states = new k0.u_2();
  /**
   * When false, refresh never fails waiting areas on its own.
   */
  public boolean autoRetry;

  public AreaTimers(Scheduler scheduler, Callback1 statusOf,
                    Callback1 fallbackOf, Callback1 onChanged,
                    Callback1 labelOf, boolean startMode) {
    this.scheduler = scheduler;
    this.statusOf = statusOf;
    this.fallbackOf = fallbackOf;
    this.onChanged = onChanged;
    this.labelOf = labelOf;
    this.autoRetry = startMode;
  }

  /** Marks the area as failed with its label and re-checks it after 30 s. */
  public static void start(AreaTimers owner, ProgramMode area) {
    String label = (String) owner.labelOf.invoke(area);
    // Cancels before replacing, so an older timeout cannot fire after the area is marked failed.
    owner.cancel(area);
    owner.states.put(area, new FailedState(label));
    // A still-waiting area is failed again 30 s later, which repeats the cycle.
    owner.timers.put(area, owner.scheduler.schedule(30000L, new AreaTask(owner, area, 1)));
  }

  /** Settles tracked areas that have an answer; with auto retry, fails waiting areas whose content failed. */
  public final void refresh() {
    // Iterates over a copy, because start and put write to states during the loop.
    for (ProgramMode area : (List<ProgramMode>) CollectionsKt.toList(states.m)) {
      RecordingsContentUpdate avail3 = (RecordingsContentUpdate) statusOf.invoke(area);
      GuidePageState state = stateOf(area);
      ProgramModeGuide answered = ProgramModeGuide.INSTANCE;
      // An answer settles any tracked area and drops its timeout.
      if (!state.equals(answered) && avail3 == RecordingsContentUpdate.Answer) {
        cancel(area);
        states.put(area, answered);
        continue;
      }
      if (this.autoRetry && state.equals(GuideIdle.INSTANCE) && avail3 == RecordingsContentUpdate.Fail) {
        start(this, area);
      }
    }
  }

  /** Marks the area as waiting and re-checks it after 1.2 s. */
  public final void arm(ProgramMode area) {
    cancel(area);
    states.put(area, GuideIdle.INSTANCE);
    timers.put(area, scheduler.schedule(1200L, new AreaTask(this, area, 0)));
  }

  /** The area's current state: explicit override, or derived from its content status. */
  public final GuidePageState stateOf(ProgramMode area) {
    Intrinsics.checkNotNullParameter(area, "area");
    GuidePageState state = (GuidePageState) states.get(area);
    if (state == null) {
      // Areas with no stored state derive one: ordinal 0 settles, 1 waits, 2 fails without a
      // label. Other ordinals throw.
      int ordinal = ((RecordingsContentUpdate) statusOf.invoke(area)).ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            throw new InvalidStateException(false);
          }
          return new FailedState();
        }
        return GuideIdle.INSTANCE;
      }
      return ProgramModeGuide.INSTANCE;
    }
    return state;
  }

  /** Cancels the pending timeout of the area, if any. */
  public final void cancel(ProgramMode area) {
    Job pending = (Job) timers.remove(area);
    if (pending != null) {
      pending.cancel(null);
    }
  }

  /**
   * Re-checks an area's content status: an answer settles it, a failure marks it failed,
   * and otherwise it waits and is checked again after 8.8 s ({@code error}) or 10 s.
   */
  public final void update(ProgramMode area, boolean success, boolean error) {
    // onChanged fires only for checks made by a timeout (either flag), not for plain updates.
    if (success || error) {
      onChanged.invoke(area);
    }
    int ordinal = ((RecordingsContentUpdate) statusOf.invoke(area)).ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          throw new InvalidStateException(false);
        }
        start(this, area);
        return;
      }
      // A failed area's 30 s recheck that still finds it waiting marks it failed again instead of
      // waiting longer.
      if (success) {
        start(this, area);
        return;
      }
      cancel(area);
      states.put(area, GuideIdle.INSTANCE);
      // After arm, the 1.2 s check waits 8.8 s more, so the next check comes 10 s after arm.
      timers.put(area, scheduler.schedule(error ? 8800L : 10000L, () -> { update(area, false, false); return Unit.INSTANCE; }));
      return;
    }
    // An answer stores the settled state and leaves no timeout pending.
    cancel(area);
    states.put(area, ProgramModeGuide.INSTANCE);
  }

}
