package app.guide;

/** The provider asks for the password before logging in. */
public final class PasswordRequired implements LoginResult {
    public static final PasswordRequired INSTANCE = new PasswordRequired();

    private PasswordRequired() {
    }

    @Override
    public String toString() {
        return "PasswordRequired";
    }
}
