/*
 * Equality, hashing and the printed form all come from the channel number alone, so two refs to
 * one channel are interchangeable.
 */
package app.guide;

/** A live channel, by its number. */
public final class ChannelRef implements ContentRef {
    public final int number;

    public ChannelRef(int number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        // Null fails the instanceof test, so equals(null) returns false.
        return this == other || other instanceof ChannelRef && this.number == ((ChannelRef) other).number;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the number itself.
        return Integer.hashCode(this.number);
    }

    @Override
    public String toString() {
        return "ChannelRef(number=" + this.number + ")";
    }
}
