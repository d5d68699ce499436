package app.ui;

import app.sync2.VoiceInputController;

/**
 * "Buscar" under the words the voice search heard: they become the typed query (one entry of typed, which the
 * search screen hands to the view model's query) and the spoken overlay closes. Kind 1 (the VOD player's
 * episodes panel closing): the panel closes and the controls come back on the episodes button.
 */
public final class JoinTask implements d8.a_2 {
    public final VoiceInputController voice;
    public final k0.r_2 typed;
    public final w.a1_2 spoken;

    public JoinTask(VoiceInputController voice, k0.r_2 typed, w.a1_2 spoken) {
        this.voice = voice;
        this.typed = typed;
        this.spoken = spoken;
    }

    @Override
    public final Object b() {
        if (kind == 1) {
            viewModel.setEpisodesPanel(null);
            GuideScreens.updateRoute(focusKey, state, "pl:eps");
            return q7.m_2.a;
        }
        String words = (String) spoken.getValue();
        if (words != null) {
            typed.clear();
            typed.add(words);
        }
        spoken.setValue(null);
        return q7.m_2.a;
    }

    public int kind;
    public app.pin.AuthViewModel viewModel;
    public w.a1_2 focusKey;
    public w.a1_2 state;

    public JoinTask(app.pin.AuthViewModel viewModel, w.a1_2 focusKey, w.a1_2 state, int kind) {
        this(null, null, null);
        this.viewModel = viewModel;
        this.focusKey = focusKey;
        this.state = state;
        this.kind = kind;
    }
}
