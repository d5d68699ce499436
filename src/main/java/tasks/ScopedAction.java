package tasks;

/**
 * The "is this search still current" check of the catalog search (kind 9): true while the search's
 * job is active. The search's steps pass it to SearchUtils.ensureActive, so a superseded search
 * stops at its next step.
 */
public final class ScopedAction implements d8.a_2 {
    public final int kind;
    public final kotlinx.coroutines.Job job;

    public ScopedAction(int kind, kotlinx.coroutines.Job job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public Object b() {
        return job.isActive();
    }
}
