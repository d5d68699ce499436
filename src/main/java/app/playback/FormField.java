package app.playback;

/**
 * A sign-in form the login screen offers, under its sign-in method's key ("senha": user name and
 * password, "codigo": a login code), with the focus key of the first control it shows.
 */
public final class FormField {
    public final String key;
    public final String focusKey;

    public FormField(String key, String focusKey) {
        this.key = key;
        this.focusKey = focusKey;
    }

    public final String focusKey() {
        return focusKey;
    }
}
