package cache;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * An AES key kept in the Android key store under alias, made on first use. Where the platform has
 * no key store (a host JVM), the key lives only in this process, so what it sealed cannot be read
 * by a later process and reads as absent there.
 */
public final class CacheKey {
    public final String alias;
    public final boolean userAuthentication;
    private SecretKey key;

    public CacheKey(String alias, boolean userAuthentication) {
        this.alias = alias;
        this.userAuthentication = userAuthentication;
    }

    public synchronized SecretKey key() throws Exception {
        if (key != null) {
            return key;
        }
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            KeyStore.Entry entry = store.getEntry(alias, null);
            if (entry instanceof KeyStore.SecretKeyEntry) {
                key = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                return key;
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(userAuthentication)
                    .build());
            key = generator.generateKey();
        } catch (Exception | LinkageError noKeyStore) {
            Log.w("TVCore", "no Android key store for " + alias + ": the key lasts for this process only");
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            key = generator.generateKey();
        }
        return key;
    }
}
