package app.ui;

import app.playback.ObservedValue;

/**
 * The profiles screen's "Gerenciar perfis" / "Concluído" button (kind 1): switches edit mode on
 * and off. While the screen is compact (only the loading placeholder shows) there is nothing to
 * edit and the click does nothing.
 */
public final class ToggleEditAction implements d8.a_2 {
    public final boolean compact;
    public final ObservedValue editing;
    public final int kind;

    public ToggleEditAction(boolean compact, ObservedValue editing, int kind) {
        this.compact = compact;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (!this.compact) {
            w.j1_2 editMode = this.editing.editMode;
            editMode.setValue(Boolean.valueOf(!(Boolean) editMode.getValue()));
        }
        return q7.m_2.a;
    }
}
