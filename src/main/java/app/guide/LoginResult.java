package app.guide;

/**
 * The outcome of a login: by user and password (PasswordRequired, LoginSucceeded, LoginFailed) or
 * by code (LoginOk, LoginIdle, LoginFailed2).
 */
public interface LoginResult {
}
