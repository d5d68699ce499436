package app.guide;

/** An avatar drawn in one of the account's avatar colours, by its index in that palette. */
public final class ColorAvatarRef implements ImageRef {
    public final int index;

    public ColorAvatarRef(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ColorAvatarRef && this.index == ((ColorAvatarRef) other).index;
    }

    @Override
    public int hashCode() {
        return this.index;
    }

    @Override
    public String toString() {
        return "color:" + this.index;
    }
}
