package app.channels;

/** What the guide shows at one time of a channel's row: a program (ProgramSlot) or a gap (EmptySlot). */
public interface GuideSlot {
}
