package app.guide;

/** One variant of a channel family as the kids checks see it: the channel number that plays it and whether kids may watch it. */
public final class KidsVariant {
    private final int number;
    private final boolean allowed;

    public KidsVariant(int number, boolean allowed) {
        this.number = number;
        this.allowed = allowed;
    }

    public int number() {
        return number;
    }

    public boolean allowed() {
        return allowed;
    }
}
