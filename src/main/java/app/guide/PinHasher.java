package app.guide;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import e8.s_2;
import h2.l_2;
import kotlin.jvm.internal.Intrinsics;
import m8.a_2;
import m8.f_2;

/**
 * Hash of the parental pin: PBKDF2-HMAC-SHA256 with 2048 iterations over a random salt, stored
 * together with the hex-encoded salt. Older values may still hold the pin in clear text.
 */
public final class PinHasher {

    public static final s_2 emptyText;

    public static final SecureRandom random;

    static {
        s_2 pattern = new s_2("");
        emptyText = pattern;
        SecureRandom secureRandom = new SecureRandom();
        random = secureRandom;
    }

    /** Lowercase hex of [bytes], two characters per byte. */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);

        String digits = "0123456789abcdef";

        for (byte value : bytes) {
            builder.append(digits.charAt(value >> 4 & 15));
            builder.append(digits.charAt(value & 15));
        }

        String hex = builder.toString();
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return hex;
    }

    /** Tells a hash apart from the clear text pin that older profiles carry. */
    public static boolean isHashed(String value) {
        boolean hashed;
        if (value != null && emptyText.b(value)) {
            hashed = true;
        } else {
            hashed = false;
        }

        return hashed;
    }

    /**
     * Compares [typed] against [stored], which is either a hash or the clear text pin.
     */
    public static boolean matchesPin(String typed, String stored) {
        Intrinsics.checkNotNullParameter(typed, "typed");
        if (stored == null) {
            return false;
        } else if (!isHashed(stored)) {
            return typed.equals(stored);
        } else {
            String saltHex = (String)f_2.I0(stored, new char[0]).get(2);
            int length = saltHex.length() / 2;
            byte[] salt = new byte[length];

            for (int index = 0; index < length; ++index) {
                // decoding the hex string back into byte array.
                String pair = saltHex.substring(index * 2, index * 2 + 2);
                Intrinsics.checkNotNullExpressionValue(pair, "substring(...)");

                l_2.e(16);
                salt[index] = (byte)Integer.parseInt(pair, 16);
            }

            String hash = hashPin(typed, salt);
            Charset charset = a_2.a;
            byte[] hashBytes = hash.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(hashBytes, "getBytes(...)");
            byte[] storedBytes = stored.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(storedBytes, "getBytes(...)");

            // constant-time comparison of the recomputed hash with the stored one
            return MessageDigest.isEqual(hashBytes, storedBytes);
        }
    }

    /** Derives the hash of [pin] with the given [salt]. */
    public static String hashPin(String pin, byte[] salt) {
        try {
            Intrinsics.checkNotNullParameter(pin, "pin");
            byte[] saltByte = salt;
            String saltHex = toHex(salt);
            byte[] key = pin.getBytes(a_2.a);
            Intrinsics.checkNotNullExpressionValue(key, "getBytes(...)");

            // mac doesnt allow empty array
            if (key.length == 0) {
                key = new byte[]{0};
            }

            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));

            // U1 = HMAC(pin, salt || int32(1))
            byte[] bal = new byte[]{0, 0, 0, 1};

            byte[] initalByteToHash = Arrays.copyOf(saltByte, saltByte.length + bal.length);
            System.arraycopy(bal, 0, initalByteToHash, saltByte.length, bal.length);

            byte[] u = mac.doFinal(initalByteToHash);
            Intrinsics.checkNotNull(u);
            // T accumulates the XOR of every U
            byte[] T = Arrays.copyOf(u, u.length);
            Intrinsics.checkNotNullExpressionValue(T, "copyOf(...)");

            // U{i} = HMAC(pin, U{i-1}), T ^= U{i}
            for(int i = 1; i < 2048; ++i) {
                u = mac.doFinal(u);

                for (int index = 0; index < T.length; ++index) {
                    T[index] ^= u[index];
                }
            }

            byte[] derived = T;
            // salt hex followed by the derived key in hex
            return "" + saltHex + "" + toHex(derived);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Hashes [pin] with a new random 16-byte salt. */
    public static String hashNewPin(String pin) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        return hashPin(pin, salt);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
