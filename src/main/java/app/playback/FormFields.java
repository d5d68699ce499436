package app.playback;

import java.util.Arrays;
import java.util.List;

/** The login screen's sign-in forms, in the order the screen offers them. */
public final class FormFields {
    /** User name and password: focus starts on the user field. */
    public static final FormField PASSWORD = new FormField("senha", "login:user");
    /** A login code: focus starts on the form's "Entrar" button. */
    public static final FormField CODE = new FormField("codigo", "code:submit");
    public static final List<FormField> ALL = Arrays.asList(PASSWORD, CODE);

    private FormFields() {
    }

    /** The form with this key; null when there is none. */
    public static FormField find(String key) {
        for (FormField field : ALL) {
            if (field.key.equals(key)) {
                return field;
            }
        }
        return null;
    }
}
