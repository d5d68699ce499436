package app.remote;

import app.guide.LoginResult;

/** Gets the answer of a sign-in: LoginOk on success, LoginFailed / LoginFailed2 with the message to show. */
public interface LoginCallback {
    void onResult(LoginResult result);
}
