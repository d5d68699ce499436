package app.ui;

import app.pin.AuthViewModel;
import app.sync2.VoiceInputController;

/**
 * The search field's click: listens through the remote's voice button (the activity's voice input, none without
 * an activity). The words heard go to spoken, where they wait for the user's "Buscar" (JoinTask); the message of a
 * failure goes to error and shows as a toast.
 */
public final class SearchCallback implements d8.a_2 {
    public final k0.r_2 typed;
    public final VoiceInputController voice;
    public final AuthViewModel viewModel;
    public final w.a1_2 spoken;
    public final w.a1_2 error;

    public SearchCallback(k0.r_2 typed, VoiceInputController voice, AuthViewModel viewModel, w.a1_2 spoken, w.a1_2 error) {
        this.typed = typed;
        this.voice = voice;
        this.viewModel = viewModel;
        this.spoken = spoken;
        this.error = error;
    }

    @Override
    public final Object b() {
        if (voice == null) {
            return q7.m_2.a;
        }
        error.setValue(null);
        voice.startListening(text -> {
            if (text != null) {
                spoken.setValue(text);
            }
            return q7.m_2.a;
        }, message -> {
            error.setValue(message);
            viewModel.showToast(3000L, (String) message, "mic_off");
            return q7.m_2.a;
        });
        return q7.m_2.a;
    }
}
