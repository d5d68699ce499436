package app.remote;

/** A login id (value) remembered for one login (loginId), as SessionResolver.resolveLoginId reads it. */
public final class LoginRecord {
    public final String loginId;
    public final String value;

    public LoginRecord(String loginId, String value) {
        this.loginId = loginId;
        this.value = value;
    }
}
