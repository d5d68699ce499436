/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only value, and it
 * compares by identity.
 */
package app.guide;

/** The login went through. */
public final class LoginSucceeded implements LoginResult {
    public static final LoginSucceeded INSTANCE = new LoginSucceeded();

    private LoginSucceeded() {
    }

    @Override
    public String toString() {
        return "LoginSucceeded";
    }
}
