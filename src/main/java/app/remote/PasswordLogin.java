package app.remote;

/** A sign-in with a user name and password: the credentials are saved with the user name. */
public final class PasswordLogin extends LoginRequest {
    public final String username;
    public final CredentialsHolder credentials;

    public PasswordLogin(String username, CredentialsHolder credentials) {
        this.username = username;
        this.credentials = credentials;
    }
}
