package app.channels;

/** A span with no program, from start to end (guide minutes), clipped to the window. */
public final class EmptySlot implements GuideSlot {
    public final int start;
    public final int end;

    public EmptySlot(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof EmptySlot && start == ((EmptySlot) other).start && end == ((EmptySlot) other).end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "EmptySlot(start=" + start + ", end=" + end + ")";
    }
}
