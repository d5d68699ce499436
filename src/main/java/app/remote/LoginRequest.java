package app.remote;

/** A sign-in the user asked for; a PasswordLogin is the one whose credentials are saved. */
public abstract class LoginRequest {
}
