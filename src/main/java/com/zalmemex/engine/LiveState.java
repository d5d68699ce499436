package com.zalmemex.engine;

/**
 * Serializes opening a live stream: authorization runs under authorizeLock and the join under
 * joinLock; joining is true while a join is under way.
 */
public final class LiveState {
    public final Object authorizeLock = new Object();
    public final Object joinLock = new Object();
    public volatile boolean joining;
}
