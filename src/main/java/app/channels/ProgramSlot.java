/*
 * Wraps one program as a guide slot that compares, hashes and prints by that program alone.
 */
package app.channels;

import app.guide.Program2;
import java.util.Objects;

/** The program on air at the slot's time. */
public final class ProgramSlot implements GuideSlot {
    public final Program2 program;

    public ProgramSlot(Program2 program) {
        this.program = program;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two slots holding null programs compare equal, matching the hash
        // below.
        return this == other || other instanceof ProgramSlot && Objects.equals(program, ((ProgramSlot) other).program);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(program);
    }

    @Override
    public String toString() {
        return "ProgramSlot(program=" + program + ")";
    }
}
