/*
 * Pairs a dialog with the content key it was opened for. ResumeDialogAction stores one when its
 * dialog becomes the overlay.
 */
package app.playback;

public final class FocusedDialog {

    public final Message dialog;
    public final String key;

    public FocusedDialog(Message dialogConfig, String key) {
        super();
        e8.j_2.e(key, "key");
        this.dialog = dialogConfig;
        this.key = key;
    }

    public final JsonParser getDialog() {
        return dialog;
    }
}
