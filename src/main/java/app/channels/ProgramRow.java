package app.channels;

import app.guide.Channel;
import app.guide.Program2;

/**
 * One row of a program list (ProgramMapper): the program, its channel, the badge ("Replay",
 * "Ao vivo", "Hoje"), whether it is on air now, and the subtitle line (channel and times).
 */
public final class ProgramRow {
    public final Program2 program;
    public final Channel channel;
    public final String label;
    public final boolean live;
    public final String subtitle;

    public ProgramRow(Program2 program, Channel channel, String label, boolean live, String subtitle) {
        this.program = program;
        this.channel = channel;
        this.label = label;
        this.live = live;
        this.subtitle = subtitle;
    }
}
