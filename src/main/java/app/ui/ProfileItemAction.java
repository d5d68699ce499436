package app.ui;

import app.animation.FocusEngine;
import app.channels.SettingsSection;
import app.pin.AuthViewModel;
import app.playback.PinDialog;

/**
 * OK on a settings section's row: the parental section, while the account PIN was not typed for it, asks for
 * that PIN first (the dialog's answer unlocks it and leaves "so:pin" pending in pinState); any other section
 * takes focus into its panel, on the panel's first row (startSection).
 */
public final class ProfileItemAction implements d8.a_2 {
    public final SettingsSection section;
    public final AuthViewModel app;
    public final String startSection;
    public final w.a1_2 pinState;
    public final FocusEngine focus;

    public ProfileItemAction(SettingsSection section, AuthViewModel app, String startSection, w.a1_2 pinState, FocusEngine focus) {
        this.section = section;
        this.app = app;
        this.startSection = startSection;
        this.pinState = pinState;
        this.focus = focus;
    }

    @Override
    public final Object b() {
        if (section.key.equals("parental") && !((Boolean) app.parentalUnlocked.getValue()).booleanValue()) {
            app.showScreen(new PinDialog("Controle parental", "Digite o PIN da conta para mudar o controle parental.", null, null, new ResultHandler(app, pinState, 2), 28));
        } else if (startSection != null) {
            focus.requestFocus(startSection);
        }
        return q7.m_2.a;
    }
}
