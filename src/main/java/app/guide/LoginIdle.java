package app.guide;

/** The code login is idle: no session was opened yet. */
public final class LoginIdle implements LoginResult {
    public static final LoginIdle INSTANCE = new LoginIdle();

    private LoginIdle() {
    }

    @Override
    public String toString() {
        return "LoginIdle";
    }
}
