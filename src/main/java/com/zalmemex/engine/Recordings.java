/*
 * Holds one page of a channel's recorded programmes, with the cursor for the next page and the
 * retention in days.
 */
package com.zalmemex.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Uma página de gravações de um canal. Imutável. */
public final class Recordings {

    public final long channelId;
    public final List<Program> programs;
    /** Cursor da próxima página; vazio = fim. */
    public final String nextCursor;
    public final int retentionDays;

    public Recordings(long channelId, ArrayList programs, String nextCursor, int retentionDays) {
        this.channelId = channelId;
        // Wraps the passed list as a read-only view without copying it, so later changes to that
        // list still show here.
        this.programs = Collections.unmodifiableList(programs);
        this.nextCursor = nextCursor;
        this.retentionDays = retentionDays;
    }

    @Override
    public String toString() {
        // nextCursor must be non-null, because isEmpty is called on it.
        return "Recordings{channel " + channelId + ", " + programs.size() + " programmes"
                + (nextCursor.isEmpty() ? "" : ", more") + "}";
    }
}
