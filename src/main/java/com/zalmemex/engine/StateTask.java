package com.zalmemex.engine;

/** Delivers a state change (kind 0) or a source change (kind 1) to the listener. */
public final class StateTask implements Runnable {
    public final TVListener listener;
    public final int value;
    public final long channelId;
    public final int kind;

    public StateTask(TVListener listener, int value, long channelId, int kind) {
        this.listener = listener;
        this.value = value;
        this.channelId = channelId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.onStateChanged(value, channelId);
        } else {
            listener.onSourceChanged(value, channelId);
        }
    }
}
