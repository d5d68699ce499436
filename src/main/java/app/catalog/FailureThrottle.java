package app.catalog;

/**
 * Remembers when the last session check was queued (lastAt, ms), and tells which remote codes
 * mean the stored credential is no longer any good.
 */
public final class FailureThrottle {
    public long lastAt;

    /** Remote codes that refuse the credential itself: ticket refused (1), wrong login (2), pairing revoked (13). */
    public static boolean isCredentialFailure(int remoteCode) {
        return remoteCode == 1 || remoteCode == 2 || remoteCode == 13;
    }

    public static boolean revokesCredential(int remoteCode) {
        return isCredentialFailure(remoteCode);
    }
}
