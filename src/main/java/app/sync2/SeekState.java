/*
 * Mutable playback position, duration, play flag and index, plus an observable holder created
 * empty.
 */
package app.sync2;

import w.j1_2;
import w.q_2;

public final class SeekState {

    public long duration;
    public long position;
    public boolean playing;
    public int index;

    public final j1_2 flow = q_2.v(null);
}
