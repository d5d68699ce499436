package app.update;

/**
 * One installer status as ReceiverHub reads it: the outcome handed to the session's callback,
 * whether the session is finished (its callback is dropped) and whether it must be abandoned.
 */
public final class RecordingsGridBody {

    public final InstallOutcome outcome;
    public final boolean finished;
    public final boolean abandon;

    public RecordingsGridBody(InstallOutcome outcome, boolean finished, boolean abandon) {
        this.outcome = outcome;
        this.finished = finished;
        this.abandon = abandon;
    }

    @Override
    public final String toString() {
        return "RecordingsGridBody(outcome=" + this.outcome + ", finished=" + this.finished + ", abandon=" + this.abandon + ")";
    }
}
