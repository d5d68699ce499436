/*
 * Immutable value for one slice of the day bar: a program title placed between two float
 * positions, flagged as current and as already past. Equality and hashing cover all five fields,
 * so two segments match only when every field matches.
 */
package app.channels;

import kotlin.jvm.internal.Intrinsics;

/** um pedaço da faixa do dia: um programa e em que tempo cai */
public final class BarSegment {
    public final float from;
    public final float to;
    public final String title;
    public final boolean current;
    public final boolean past;

    public BarSegment(float f, float f2, String str, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.from = f;
        this.to = f2;
        this.title = str;
        this.current = z;
        this.past = z2;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarSegment)) {
            return false;
        }
        BarSegment barSegment = (BarSegment) obj;
        // The bounds go through Float.compare, so two NaN bounds count as equal while 0.0 and -0.0
        // do not; hashCode uses floatToIntBits so it agrees with this.
        if (Float.compare(this.from, barSegment.from) != 0 || Float.compare(this.to, barSegment.to) != 0 || !Intrinsics.areEqual(this.title, barSegment.title) || this.current != barSegment.current || this.past != barSegment.past) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((((Float.floatToIntBits(this.from) * 31) + Float.floatToIntBits(this.to)) * 31) + this.title.hashCode()) * 31) + (this.current ? 1231 : 1237)) * 31) + (this.past ? 1231 : 1237);
    }

    public String toString() {
        return "BarSegment(from=" + this.from + ", to=" + this.to + ", title=" + this.title + ", current=" + this.current + ", past=" + this.past + ")";
    }
}
