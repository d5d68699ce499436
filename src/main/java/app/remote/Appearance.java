package app.remote;

/**
 * The installation the app runs on: the provider it was activated for (providerCode), the
 * activation's session id and expiry, and how the provider brands the app (its name and the
 * main screen's background and accent colours, CSS colours or null for the defaults).
 */
public final class Appearance {
    public final String providerCode;
    public final String sessionId;
    /** Wall-clock time (ms) after which the activation no longer holds; 0 for never. */
    public final long expiresAtMs;
    public final String brandName;
    public final String backgroundColor;
    public final String accentColor;

    public Appearance(String providerCode, String sessionId, long expiresAtMs, String brandName,
            String backgroundColor, String accentColor) {
        this.providerCode = providerCode;
        this.sessionId = sessionId;
        this.expiresAtMs = expiresAtMs;
        this.brandName = brandName;
        this.backgroundColor = backgroundColor;
        this.accentColor = accentColor;
    }

    public final String sessionId() {
        return sessionId;
    }

    /** True once nowMs has reached the expiry; an installation without one never expires. */
    public final boolean isExpired(long nowMs) {
        return expiresAtMs > 0 && nowMs >= expiresAtMs;
    }

    /** The same installation: same provider and same session, whatever the branding says. */
    public final boolean sameAs(Appearance other) {
        return other != null && java.util.Objects.equals(providerCode, other.providerCode)
                && java.util.Objects.equals(sessionId, other.sessionId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Appearance)) {
            return false;
        }
        Appearance that = (Appearance) other;
        return sameAs(that) && expiresAtMs == that.expiresAtMs
                && java.util.Objects.equals(brandName, that.brandName)
                && java.util.Objects.equals(backgroundColor, that.backgroundColor)
                && java.util.Objects.equals(accentColor, that.accentColor);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(providerCode, sessionId, expiresAtMs, brandName, backgroundColor, accentColor);
    }

    @Override
    public final String toString() {
        return "Appearance(providerCode=" + providerCode + ", sessionId=" + sessionId + ", expiresAtMs=" + expiresAtMs
                + ", brandName=" + brandName + ", backgroundColor=" + backgroundColor + ", accentColor=" + accentColor + ")";
    }
}
