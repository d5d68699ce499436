/*
 * Four screen directions; isHorizontal is true only for Left and Right.
 */
package app.animation;

public enum Direction {
    Left,
    Right,
    Up,
    Down;

    public final boolean isHorizontal() {
        return this == Left || this == Right;
    }
}
