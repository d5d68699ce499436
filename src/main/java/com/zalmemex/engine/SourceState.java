package com.zalmemex.engine;

/**
 * The live source as the engine last reported it, for the channel that openLive selected. TVCore
 * reads and writes it under this object's monitor.
 */
public final class SourceState {
    public int value;
    public long channelId;

    public synchronized void select(long channelId) {
        this.channelId = channelId;
        this.value = 0;
    }

    public synchronized void reset() {
        this.channelId = 0L;
        this.value = 0;
    }

    /**
     * Takes a source report: text names the channel it is for (empty for the selected one). A
     * report for another channel, or with no channel selected, changes nothing and returns 0;
     * otherwise the selected channel id is returned.
     */
    public synchronized long update(String text, int source) {
        if (channelId == 0L) {
            return 0L;
        }
        if (text != null && !text.isEmpty()) {
            try {
                if (Long.parseLong(text.trim()) != channelId) {
                    return 0L;
                }
            } catch (NumberFormatException ignored) {
                // Not a channel id: the report is for the selected channel.
            }
        }
        value = source;
        return channelId;
    }
}
