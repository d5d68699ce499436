/*
 * One function object whose behaviour depends on kind. Kind 0 stores a "ch:" key for the channel
 * number in the session's unlocked keys and opens that channel. Every other kind turns a Program2
 * into a ProgramRow, labelled by comparing the program's times with value. value is therefore a
 * channel number for kind 0 and a comparison time for the other kinds.
 */
package app.channels;

import app.guide.Channel;
import app.guide.Program2;
import app.playback.TvSessionViewModel;
import java.util.Arrays;

// Program lambdas: kind 0 marks a channel as requested and loads it,
// any other kind maps a program to its list row.
public final class ProgramMapper implements d8.c_2 {
    public final int kind;
    public final TvSessionViewModel session;
    public final int value;

    public ProgramMapper(TvSessionViewModel session, int value, int kind) {
        this.kind = kind;
        this.session = session;
        this.value = value;
    }

    @Override
    public final Object a(Object o) {
        int kind = this.kind;
        int value = this.value;
        TvSessionViewModel session = this.session;
        switch (kind) {
            case 0: {
                e8.j_2.e((String) o, "it");
                // The key is written before openChannel runs, so it is already in getUnlockedKeys
                // when the channel opens.
                session.getUnlockedKeys().put("ch:" + value, Boolean.TRUE);
                session.openChannel(value);
                return q7.m_2.a;
            }
            default: {
                Program2 program = (Program2) o;
                e8.j_2.e(program, "p");
                int start = program.start;
                int end = program.end;
                // A channel number missing from the catalog yields a null row rather than an
                // exception.
                Channel channel = session.getCatalog().getChannel(program.channel);
                ProgramRow row;
                if (channel == null) {
                    row = null;
                } else {
                    // Take value 600 and a program from 540 to 660. The end is after 600, so it is
                    // not replay; the start is at or before 600, so it is live and labelled "Ao
                    // vivo". A program from 700 to 760 gets "Hoje", and one ending at 600 is
                    // replay.
                    boolean replay = end <= value;
                    boolean live = !replay && start <= value;
                    String label = replay ? "Replay" : live ? "Ao vivo" : "Hoje";
                    int number = channel.number;
                    String name = channel.name;
                    // minute of the day, wrapped into 0..1439
                    int startOfDay = ((start % 1440) + 1440) % 1440;
                    String startText = String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(startOfDay / 60), Integer.valueOf(startOfDay % 60)}, 2));
                    // A program from 540 to 660 on channel 7 gives a subtitle like "Canal 7 · name
                    // · 09:00–11:00".
                    int endOfDay = ((end % 1440) + 1440) % 1440;
                    String subtitle = "Canal " + number + " \u00b7 " + name + " \u00b7 " + startText + "\u2013"
                            + String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(endOfDay / 60), Integer.valueOf(endOfDay % 60)}, 2));
                    row = new ProgramRow(program, channel, label, live, subtitle);
                }
                return row;
            }
        }
    }
}
