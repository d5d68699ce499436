/*
 * Runs a cycle of playback attempts and publishes its progress through an observable state holder.
 * start loads a list of per-attempt delays and starts a ticker job for the first one. Each advance
 * moves to the next delay while an attempt is running; once the list is exhausted, scheduleRetry
 * launches a wait job whose length comes from GuideMath.durations, indexed by the number of waits
 * so far. The two Job fields are shared by every method, and each launch cancels the previous job
 * first, so at most one ticker and one wait job are held at a time. getStatusText turns the
 * current state into overlay text.
 */
package app.channels;

import app.media.Strings;
import app.ui.SuspendBlock;

import java.util.List;

/** Drives playback retry attempts and exposes the current retry state to the UI. */
public final class RetryScheduler {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final d8.a_2 itemsSource;
    public final d8.c_2 progressTracker;
    public final d8.a_2 advanceHandler;
    public final d8.a_2 emptyHandler;
    public final long timeoutMs;
    public final w.j1_2 stateHolder;
    /**
     * The per-attempt delays for the current cycle, with index pointing at the active one.
     */
    public List delays;
    public int index;
    public kotlinx.coroutines.Job retryJob;
    public kotlinx.coroutines.Job tickJob;

    public RetryScheduler(
            kotlinx.coroutines.CoroutineScope scope,
            d8.a_2 itemsSource,
            d8.c_2 progressTracker,
            d8.a_2 advanceHandler,
            d8.a_2 emptyHandler,
            long timeoutMs)
    {
        this.scope = scope;
        this.itemsSource = itemsSource;
        this.progressTracker = progressTracker;
        this.advanceHandler = advanceHandler;
        this.emptyHandler = emptyHandler;
        this.timeoutMs = timeoutMs;
        // The state starts as null, meaning no retry is pending and no status text is shown.
        this.stateHolder = w.q_2.v(null);
        this.delays = kotlin.collections.EmptyList.INSTANCE;
        this.index = 0;
                this.retryJob = null;
                this.tickJob = null;
    }

    /** Current retry state, or {@code null} when no retry is pending. */
    public final RetryState getState() {
        return (RetryState) this.stateHolder.getValue();
    }

    public final void setState(RetryState state) {
        this.stateHolder.setValue(state);
    }

    /** Starts the attempt for the given delay entry, replacing the running one. */
    public final void startTicker(int total) {
        // Cancels any running ticker first so that only one tick job exists at a time.
        kotlinx.coroutines.Job job = this.tickJob;
        if (job != null) {
            job.cancel(null);
        }
        this.progressTracker.a(total);
        SuspendBlock block = new SuspendBlock(this, null, 3);
        // The handle is kept so that cancelTicker, cancelRetry or the next startTicker can stop
        // this job.
        this.tickJob = n8.h_2.k(this.scope, null, block, 3);
    }

    public final void reset() {
        // cancelRetry also cancels the ticker, so both jobs stop before the state is cleared.
        this.cancelRetry();
        this.setState(null);
        this.delays = kotlin.collections.EmptyList.INSTANCE;
        this.index = 0;
    }

    public final void start() {
        List list = (List) this.itemsSource.b();
        this.delays = list;
        this.index = 0;
                // An empty delay list starts nothing and only notifies emptyHandler.
                if (list.isEmpty()) {
            this.emptyHandler.b();
                } else {
            RetryState current = getState();                 // null when there is no prior state
            // With no prior state the seed stays null, so advance and scheduleRetry do nothing
            // until a state is set elsewhere.
            RetryState seed = (current != null) ? RetryState.copy(current, 0, 9) : null;
            this.setState(seed);
            int first = ((Number) this.delays.get(this.index)).intValue();
            this.startTicker(first);
        }
    }

    public final void advance() {
        RetryState state = getState();
        // Ignored unless an attempt is in progress, so stale calls after a wait has begun do
        // nothing.
        if (state == null || !state.trying) {
            return;
        }
        this.cancelTicker();
        int next = this.index + 1;
        this.index = next;
                // For example, with two delays an advance from index 1 makes index 2, which is not
                // below 2, so the cycle falls through to scheduleRetry(false).
                if (next < this.delays.size()) {
            this.startTicker(((Number) this.delays.get(this.index)).intValue());
                } else {
            this.scheduleRetry(false);
        }
    }

    public final void scheduleRetry(boolean resetWaits) {
        kotlinx.coroutines.Job job = this.retryJob;
        if (job != null) {
            job.cancel(null);
        }
        // Stops both jobs before reading the state, so a missing state leaves everything stopped.
        this.cancelTicker();
        RetryState state = getState();
        if (state == null) {
            return;
        }
        RetryState current = resetWaits ? RetryState.copy(state, 0, 14) : state;
        int n = current.waits;
        // Each call records one more wait, which lengthens the next lookup until the table's last
        // entry.
        int nextN = n + 1;
        List durations = GuideMath.durations;
        // The attempt count is clamped into the bounds of the duration table.
        long gap = ((Number) durations.get(Math.max(0, Math.min(n, durations.size() - 1)))).longValue();
        // Integer division truncates the value, so 2500 becomes 2.
        int secs = (int) (gap / 1000L);
        this.setState(new RetryState(nextN, secs, false, false));
        PeriodicRefreshTask loop = new PeriodicRefreshTask(secs, this, null);
        // The wait job is held in retryJob so that the next scheduleRetry or cancelRetry can
        // cancel it.
        this.retryJob = n8.h_2.k(this.scope, null, loop, 3);
    }

    public final void cancelTicker() {
        kotlinx.coroutines.Job job = this.tickJob;
        if (job != null) {
            job.cancel(null);
        }
        this.tickJob = null;
    }

    public final void cancelRetry() {
        kotlinx.coroutines.Job job = this.retryJob;
        if (job != null) {
            job.cancel(null);
        }
        this.retryJob = null;
        this.cancelTicker();
    }

    /** Status text for the retry overlay, or {@code null} when none is shown. */
    public final String getStatusText() {
        RetryState state = getState();
        // No text is shown when no retry is pending or when noNetwork is set.
        if (state == null || state.noNetwork) {
            return null;
        }
        if (state.trying) {
            return "Tentando agora…";
        }
        List durations = GuideMath.durations;
        return Strings.surround(state.secondsLeft, "Tentando de novo em ", " s…");
    }

}
