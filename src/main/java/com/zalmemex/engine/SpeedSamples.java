package com.zalmemex.engine;

/** The last twenty play-time samples of one live stream, kept as a ring with their running sum. */
public final class SpeedSamples {
    public final int[] values = new int[20];
    public int count;
    public int index;
    public long sum;
    /** The stream the samples belong to; another stream restarts the measurement. */
    public LiveStream stream;
}
