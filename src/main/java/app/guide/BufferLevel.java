/*
 * Three buffer fill states, declared as Full, Filling and then Low, which fixes their ordinals.
 */
package app.guide;

public enum BufferLevel {
    Full,
    Filling,
    Low;

    BufferLevel() {
    }

}
