package app.remote;

import java.util.Arrays;

/**
 * The key an SDK is opened with: the installation profile as the provider exported it (the JSON
 * with a hex "profile", or the raw profile). Two keys with the same bytes open the same SDK.
 */
public final class RemoteError {
    public final byte[] profile;

    public RemoteError(byte[] profile) {
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RemoteError && Arrays.equals(profile, ((RemoteError) other).profile));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(profile);
    }
}
