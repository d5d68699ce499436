package app.remote;

/**
 * The provider entry resolved for a provider code: code is the normalised code, loginId the
 * login id the provider assigns to it. SessionResolver reads it through get().
 */
public final class ProviderEntry extends ProviderResult {
    public final String code;
    public final String loginId;

    public ProviderEntry(String code, String loginId) {
        this.code = code;
        this.loginId = loginId;
    }

    public final LoginRecord get() {
        return loginId == null ? null : new LoginRecord(code, loginId);
    }
}
