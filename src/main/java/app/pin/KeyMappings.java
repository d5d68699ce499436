package app.pin;

import app.animation.Direction;

// Ordinal lookup table for the help-gesture switch over Direction (ViewActions kind 7).
public abstract class KeyMappings {
    /** The index is a Direction ordinal; the value is the case: 1 Right, 2 Down, 3 Left. Up is left at 0. */
    public static final int[] directions;

    static {
        int[] table = new int[Direction.values().length];
        table[Direction.Right.ordinal()] = 1;
        table[Direction.Down.ordinal()] = 2;
        table[Direction.Left.ordinal()] = 3;
        directions = table;
    }
}
