/*
 * Immutable schedule entry that wraps one program on air. Its equality, hash and text form all
 * delegate to that program, so two entries are equal exactly when their programs are equal.
 */
package app.channels;

import app.guide.Program2;
import kotlin.jvm.internal.Intrinsics;

/** Schedule entry for a program on air. */
public final class OnAir implements ScheduleEntry {
    public final Program2 program;

    public OnAir(Program2 program) {
        this.program = program;
    }

    public String toString() {
        return "OnAir(program=" + this.program + ")";
    }

    @Override
    public int hashCode() {
        return this.program.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnAir)) return false;
        OnAir onAir = (OnAir) other;
        // Depends entirely on Program2's equals.
        if (!Intrinsics.areEqual(this.program, onAir.program)) return false;
        return true;
    }
}
