/*
 * Wraps a runnable with a flag and a sequence number so an ordered queue runs unflagged tasks
 * first and, within each group, lower sequences first.
 */
package com.zalmemex.engine;

public final class PrioritizedTask implements Runnable, Comparable<PrioritizedTask> {
    public final boolean priority;
    public final long sequence;
    public final Runnable task;

    public PrioritizedTask(long gen, Runnable task, boolean priority) {
        this.priority = priority;
        this.sequence = gen;
        this.task = task;
    }

    // Tasks with the flag set sort after the others; ties go by sequence.
    @Override
    public int compareTo(PrioritizedTask other) {
        boolean otherPriority = other.priority;
        // Example: an unflagged task against a flagged one gives -1, and two unflagged tasks with
        // sequences 4 and 7 also give -1.
        return priority != otherPriority ? other.priority ? -1 : 1 :
                Long.compare(sequence, other.sequence);
    }

    @Override
    public void run() {
        task.run();
    }
}
