/*
 * Value for a programme search hit: the programme, its channel, optional chip text, a live flag
 * and a meta line. Equality compares all five fields.
 */
package app.channels;

import app.guide.Channel;
import app.guide.Program2;
import app.media.Strings;
import app.media.text.TextAppender;

public final class ProgramHit {
    public final Channel channel;
    public final String chip;
    public final boolean live;
    public final String meta;
    public final Program2 program;

    public ProgramHit(Program2 program, Channel channel, String chip, boolean live, String meta) {
        e8.j_2.e(program, "program");
        e8.j_2.e(meta, "meta");
        this.program = program;
        this.channel = channel;
        this.chip = chip;
        this.live = live;
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgramHit)) {
            return false;
        }
        ProgramHit programHit = (ProgramHit) other;
        if (!e8.j_2.a(this.program, programHit.program) || !e8.j_2.a(this.channel, programHit.channel) || !e8.j_2.a(this.chip, programHit.chip) || this.live != programHit.live || !e8.j_2.a(this.meta, programHit.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. channel is
        // dereferenced directly, so hashing needs a non-null channel even though the constructor
        // does not check it.
        return this.meta.hashCode() + ((TextAppender.combine((this.channel.hashCode() + (this.program.hashCode() * 31)) * 31, 31, this.chip) + (this.live ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        // Fields are written in declaration order. The meta value and the closing parenthesis are
        // passed to Strings.finish to complete the text.
        StringBuilder sb = new StringBuilder("ProgramHit(program=");
        sb.append(this.program);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", chip=");
        sb.append(this.chip);
        sb.append(", live=");
        sb.append(this.live);
        sb.append(", meta=");
        return Strings.finish(sb, this.meta, ")");
    }
}
