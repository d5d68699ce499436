package app.remote;

import app.provider.Activation;

/**
 * The provider entry resolved for a provider code: code is the normalised code, loginId the
 * login id the provider assigns to it. SessionResolver reads it through get(). It is the
 * activation bundled with the app: payload is the signed entry text, installation what it
 * describes.
 */
public final class ProviderEntry extends ProviderResult implements Activation {
    public final String code;
    public final String loginId;
    public final String payload;
    public final Appearance installation;

    public ProviderEntry(String code, String loginId, String payload, Appearance installation) {
        this.code = code;
        this.loginId = loginId;
        this.payload = payload;
        this.installation = installation;
    }

    public final LoginRecord get() {
        return loginId == null ? null : new LoginRecord(code, loginId);
    }

    @Override
    public final String payload() {
        return payload;
    }

    @Override
    public final Appearance installation() {
        return installation;
    }
}
