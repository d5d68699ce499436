package app.provider;

import app.directory.DirectoryKey;
import app.remote.Appearance;
import app.remote.ProviderEntry;
import app.remote.ProviderResult;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import org.json.JSONObject;

/**
 * Reads a provider entry signed by the provider directory (tvp/provider_entry.json):
 * {"kid": key id, "payload": base64 of the entry, "sig": base64 signature of the payload bytes}.
 * The entry is {"code", "name", "sessionId", "issuedAt", "expiresAt" (seconds, 0 for never), "profile" (the
 * installation profile the engine opens with, hex),
 * "loginId", "background", "accent"}.
 */
public final class ProviderEntryParser {

    /** How entries are checked: the signature algorithm and the clock skew allowed on issuedAt. */
    public static final class Profile {
        public final String algorithm;
        public final long maxSkewSeconds;

        public Profile(String algorithm, long maxSkewSeconds) {
            this.algorithm = algorithm;
            this.maxSkewSeconds = maxSkewSeconds;
        }
    }

    public static final Profile defaultProfile = new Profile("Ed25519", 300);

    /** X.509 prefix of a raw 32-byte Ed25519 public key. */
    private static final byte[] ED25519_PREFIX = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};

    private ProviderEntryParser() {
    }

    /**
     * The entry for code, signed by one of keys, issued no later than nowSeconds (plus the skew)
     * and not expired at nowSeconds; InvalidInput naming the field that failed otherwise.
     */
    public static ProviderResult parse(String json, String code, List<DirectoryKey> keys, Profile profile, long nowSeconds) {
        JSONObject outer;
        try {
            outer = new JSONObject(json);
        } catch (Exception e) {
            return new InvalidInput("json");
        }
        String kid = outer.optString("kid", null);
        DirectoryKey key = null;
        for (DirectoryKey candidate : keys) {
            if (candidate.id.equals(kid)) {
                key = candidate;
                break;
            }
        }
        if (key == null) {
            return new InvalidInput("kid");
        }
        byte[] payload;
        try {
            payload = Base64.getDecoder().decode(outer.getString("payload"));
            byte[] sig = Base64.getDecoder().decode(outer.getString("sig"));
            byte[] encoded = new byte[ED25519_PREFIX.length + key.publicKey.length];
            System.arraycopy(ED25519_PREFIX, 0, encoded, 0, ED25519_PREFIX.length);
            System.arraycopy(key.publicKey, 0, encoded, ED25519_PREFIX.length, key.publicKey.length);
            PublicKey publicKey = KeyFactory.getInstance(profile.algorithm).generatePublic(new X509EncodedKeySpec(encoded));
            Signature verifier = Signature.getInstance(profile.algorithm);
            verifier.initVerify(publicKey);
            verifier.update(payload);
            if (!verifier.verify(sig)) {
                return new InvalidInput("sig");
            }
        } catch (Exception e) {
            return new InvalidInput("sig");
        }
        String text = new String(payload, StandardCharsets.UTF_8);
        JSONObject entry;
        try {
            entry = new JSONObject(text);
        } catch (Exception e) {
            return new InvalidInput("payload");
        }
        String entryCode = entry.optString("code", null);
        if (!code.equals(entryCode)) {
            return new InvalidInput("code");
        }
        if (entry.optLong("issuedAt", 0) > nowSeconds + profile.maxSkewSeconds) {
            return new InvalidInput("issuedAt");
        }
        long expiresAt = entry.optLong("expiresAt", 0);
        if (expiresAt > 0 && nowSeconds >= expiresAt) {
            return new InvalidInput("expiresAt");
        }
        String sessionId = entry.optString("sessionId", null);
        if (sessionId == null) {
            return new InvalidInput("sessionId");
        }
        Appearance installation = new Appearance(entryCode, sessionId, expiresAt * 1000,
                entry.optString("name", null), entry.optString("background", null), entry.optString("accent", null));
        return new ProviderEntry(entryCode, entry.optString("loginId", null), json, installation);
    }
}
