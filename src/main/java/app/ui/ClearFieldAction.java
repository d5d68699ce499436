/*
 * Decides what a delete does on a text field. When the current text is longer than maxLength, a
 * "del" key goes through PlaybackCallbacks.handleKey with the focus engine and the three states;
 * otherwise the onDelete callback runs.
 */
package app.ui;

import app.animation.FocusEngine;

public final class ClearFieldAction implements d8.a_2 {
    public final int maxLength;
    public final d8.a_2 onDelete;
    public final w.a1_2 textState;
    public final FocusEngine deleteUpdater;
    public final w.a1_2 fieldState;
    public final w.a1_2 clearState;

    public ClearFieldAction(int maxLength, d8.a_2 onDelete, w.a1_2 textState, FocusEngine deleteUpdater, w.a1_2 fieldState, w.a1_2 clearState) {
        this.maxLength = maxLength;
        this.onDelete = onDelete;
        this.textState = textState;
        this.deleteUpdater = deleteUpdater;
        this.fieldState = fieldState;
        this.clearState = clearState;
    }

    @Override
    public final Object b() {
        w.a1_2 textState = this.textState;
        // The comparison is strict. With maxLength 4, the text "12345" (length 5) goes to
        // handleKey, while "1234" falls through to onDelete.
        if (((String) textState.getValue()).length() > this.maxLength) {
            PlaybackCallbacks.handleKey(this.deleteUpdater, this.maxLength, this.fieldState, textState, this.clearState, "del");
        } else {
            this.onDelete.b();
        }
        // TRUE is returned whichever branch ran.
        return Boolean.TRUE;
    }
}
