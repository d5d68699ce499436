/*
 * Numbered avatar ref whose equality and hash come from the number alone; toString writes the text
 * form, so NumberRef(3) prints "num:3".
 */
package app.guide;

/** One of the numbered classic avatars. */
public final class NumberRef implements ImageRef {
    public final int number;

    public NumberRef(int number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NumberRef && this.number == ((NumberRef) other).number;
    }

    @Override
    public int hashCode() {
        return this.number;
    }

    @Override
    public String toString() {
        return "num:" + this.number;
    }
}
