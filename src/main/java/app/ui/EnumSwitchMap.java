/*
 * Builds a lookup array sized to ProgramMode's value count, mapping slot 2 to 1 and leaving every
 * other slot 0.
 */
package app.ui;

import app.playback.ProgramMode;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$playback$NavArea;

    static {
        int[] iArr = new int[ProgramMode.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$playback$NavArea = iArr;
    }
}
