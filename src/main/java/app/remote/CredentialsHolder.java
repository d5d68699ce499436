package app.remote;

/**
 * The credentials a password login signed in with: id is the provider they belong to, secret the
 * password. RemoteConfig.saveCredentials keeps them with the login's user name.
 */
public final class CredentialsHolder {
    public final String id;
    public final String secret;

    public CredentialsHolder(String id, String secret) {
        this.id = id;
        this.secret = secret;
    }

    @Override
    public final String toString() {
        // The secret is never printed.
        return "CredentialsHolder(id=" + id + ")";
    }
}
