package app.launch;

/** The state of the account's sign-in, as the profile screens and a channel card check it: only Expired stops them. */
public enum AuthState {
    Expired
}
