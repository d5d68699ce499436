package app.ui;

import app.sync2.VoiceInputController;

/**
 * "Buscar" under the words the voice search heard: they become the typed query (one entry of typed, which the
 * search screen hands to the view model's query) and the spoken overlay closes.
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
        String words = (String) spoken.getValue();
        if (words != null) {
            typed.clear();
            typed.add(words);
        }
        spoken.setValue(null);
        return q7.m_2.a;
    }
}
