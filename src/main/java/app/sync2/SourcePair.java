package app.sync2;

import app.sync.TaskDispatcher;

/**
 * Pairs a source with a TaskDispatcher; both are set once and final.
 */
public final class SourcePair {
    public final d4.j_2 source;
    public final TaskDispatcher sink;

    public SourcePair(d4.j_2 source, TaskDispatcher taskDispatcher) {
        this.source = source;
        this.sink = taskDispatcher;
    }
}
