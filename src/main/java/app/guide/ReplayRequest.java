package app.guide;

/** A past programme to watch again, from position (local minutes since the epoch). */
public final class ReplayRequest {
    private final Program2 program;
    private final int position;

    public ReplayRequest(Program2 program, int position) {
        this.program = program;
        this.position = position;
    }

    public Program2 program() {
        return program;
    }

    public int position() {
        return position;
    }

    @Override
    public String toString() {
        return "ReplayRequest(program=" + program.id + ", position=" + position + ")";
    }
}
