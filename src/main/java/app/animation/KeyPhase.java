/*
 * Down, Repeat and Up key phases, plus one static IndexedLambda created with the argument 16.
 */
package app.animation;

import app.widgets.IndexedLambda;

public enum KeyPhase {
    Down,
    Repeat,
    Up;

    public static final IndexedLambda handler = new IndexedLambda(16);
}
