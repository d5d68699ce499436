package channels;

import app.channels.ProgramHit;
import app.guide.Channel;
import app.guide.Program2;
import app.playback.TvSessionViewModel;

/**
 * Maps a programme found by the catalog search to its hit (kind 1): its channel, a chip with the
 * start time ("AO VIVO" while it runs at now, local minutes) and the channel as meta ("Canal 5 ·
 * Name"). A programme whose channel the catalog does not have maps to null.
 */
public final class ChannelMapper implements d8.c_2 {
    public final TvSessionViewModel app;
    public final int now;
    public final int kind;

    public ChannelMapper(TvSessionViewModel app, int now, int kind) {
        this.app = app;
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object a(Object item) {
        Program2 program = (Program2) item;
        Channel channel = app.getCatalog().channel(program.channel);
        if (channel == null) {
            return null;
        }
        boolean live = program.start <= now && now < program.end;
        int minutes = ((program.start % 1440) + 1440) % 1440;
        String chip = live ? "AO VIVO" : String.format("%02d:%02d", minutes / 60, minutes % 60);
        return new ProgramHit(program, channel, chip, live, "Canal " + channel.number + " \u00b7 " + channel.name);
    }
}
