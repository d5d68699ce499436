package app.catalog;

import android.content.SharedPreferences;
import android.util.Base64;

import cache.CacheKey;

import com.zalmemex.engine.EngineAdapter;
import com.zalmemex.engine.PairingGrant;
import com.zalmemex.engine.TVCoreException;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The engine's secrets for one installation, kept in the "tvcore.v2" preferences (the SharedPreferences
 * held by store.target), each sealed with AES-GCM under key. Entries are named
 * "<installation>.<name>.v<version>": "device" holds the 64-byte device keys, "credential" the
 * paired or signed-in credential (its id and secret). A value that cannot be opened reads as
 * absent. Failures to write are TVCoreException 11.
 */
public final class CredentialVault {
    public final CacheKey key;
    public final EngineAdapter store;
    public final String installation;
    public final int version;

    public CredentialVault(CacheKey key, EngineAdapter store, String installation, int version) {
        this.key = key;
        this.store = store;
        this.installation = installation;
        this.version = version;
    }

    /** Zero-fills secret; null is ignored. */
    public static void wipe(byte[] secret) {
        if (secret != null) {
            Arrays.fill(secret, (byte) 0);
        }
    }

    private SharedPreferences preferences() {
        return (SharedPreferences) store.target;
    }

    private String entry(String name) {
        return installation + "." + name + ".v" + version;
    }

    /** The opened value of name, or null when absent or unreadable. */
    public synchronized byte[] read(String name) {
        String sealed = preferences().getString(entry(name), null);
        if (sealed == null) {
            return null;
        }
        try {
            byte[] raw = Base64.decode(sealed, Base64.NO_WRAP);
            if (raw.length < 12 + 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key.key(), new GCMParameterSpec(128, raw, 0, 12));
            cipher.updateAAD(entry(name).getBytes(StandardCharsets.UTF_8));
            return cipher.doFinal(raw, 12, raw.length - 12);
        } catch (Exception unreadable) {
            return null;
        }
    }

    public synchronized void write(String name, byte[] value) throws TVCoreException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, key.key(), new GCMParameterSpec(128, iv));
            cipher.updateAAD(entry(name).getBytes(StandardCharsets.UTF_8));
            byte[] sealed = cipher.doFinal(value);
            byte[] raw = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, raw, 0, iv.length);
            System.arraycopy(sealed, 0, raw, iv.length, sealed.length);
            if (!preferences().edit().putString(entry(name), Base64.encodeToString(raw, Base64.NO_WRAP)).commit()) {
                throw new TVCoreException(11);
            }
        } catch (TVCoreException e) {
            throw e;
        } catch (Exception e) {
            throw new TVCoreException(11, e);
        }
    }

    /** Keeps a credential: its id and secret. */
    public void save(String id, byte[] secret) throws TVCoreException {
        if (id == null || id.isEmpty() || secret == null) {
            throw new TVCoreException(11);
        }
        byte[] idBytes = id.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocate(4 + idBytes.length + secret.length);
        buffer.putInt(idBytes.length).put(idBytes).put(secret);
        byte[] value = buffer.array();
        try {
            write("credential", value);
        } finally {
            wipe(value);
        }
    }

    /** The stored credential, or null. The caller wipes its secret after use. */
    public PairingGrant load() {
        byte[] value = read("credential");
        if (value == null) {
            return null;
        }
        try {
            ByteBuffer buffer = ByteBuffer.wrap(value);
            int idLength = buffer.getInt();
            if (idLength <= 0 || idLength > value.length - 4) {
                return null;
            }
            String id = new String(value, 4, idLength, StandardCharsets.UTF_8);
            byte[] secret = Arrays.copyOfRange(value, 4 + idLength, value.length);
            return new PairingGrant(id, secret);
        } catch (RuntimeException malformed) {
            return null;
        } finally {
            wipe(value);
        }
    }

    /** Drops the stored credential; the device keys stay. */
    public synchronized void forget() {
        preferences().edit().remove(entry("credential")).commit();
    }

    public void clear() {
        forget();
    }
}
