/*
 * Static wrappers around four native routines. Each checks its arguments for null, calls
 * NativeEngine.ensureLoaded() before the native call, and passes a one-slot array that the native
 * side fills with the result. A nonzero return code becomes an exception through nativeError,
 * except that open and verify map certain codes to null or false instead.
 */
package com.zalmemex.engine;

public final class Directory {

    public static String encontroAddr(String code) {
        if (code == null) throw new NullPointerException("code");
        NativeEngine.ensureLoaded();
        String[] out = new String[1];
        int rc = nEncontroAddr(code, out);
        if (rc != 0) throw nativeError(rc);
        return out[0];
    }

    public static byte[] encontroSeal(String code, String addr, byte[] payload) {
        if (code == null || addr == null || payload == null) throw new NullPointerException();
        NativeEngine.ensureLoaded();
        byte[][] out = new byte[1][];
        int rc = nEncontroSeal(code, addr, payload, out);
        if (rc != 0) throw nativeError(rc);
        return out[0];
    }

    /** Nulo indica envelope inválido. */
    public static byte[] encontroOpen(String code, String addr, byte[] payload) {
        if (code == null || addr == null || payload == null) throw new NullPointerException();
        NativeEngine.ensureLoaded();
        byte[][] out = new byte[1][];
        int rc = nEncontroOpen(code, addr, payload, out);
        // Return codes 1 and 12 give null instead of an exception. Any other nonzero code throws.
        if (rc == 1 || rc == 12) return null;
        if (rc != 0) throw nativeError(rc);
        return out[0];
    }

    public static boolean ed25519Verify(byte[] key, byte[] msg, byte[] sig) {
        if (key == null || msg == null || sig == null) throw new NullPointerException();
        // Wrong lengths are answered false in Java, without loading or calling native code. 32 and
        // 64 bytes are the Ed25519 public key and signature sizes.
        if (key.length != 32 || sig.length != 64) return false;
        NativeEngine.ensureLoaded();
        int rc = nEd25519Verify(key, msg, sig);
        if (rc == 0) return true;
        // Code 0 gives true and code 2 gives false. Every other code throws.
        if (rc == 2) return false;
        throw nativeError(rc);
    }

    public static RuntimeException nativeError(int code) {
        if (code == 11)
            return new IllegalArgumentException("encontro: c\u00f3digo ou vaga inv\u00e1lidos");
        // Code 11 becomes an IllegalArgumentException. Other codes below 1000 take their text from
        // NativeEngine.strerror, and codes of 1000 or more read "sdk", so 1500 yields "directory:
        // sdk (1500)".
        String msg = code < 1000 ? NativeEngine.strerror(code) : "sdk";
        return new IllegalStateException("directory: " + msg + " (" + code + ")");
    }

    private static native int nEncontroAddr(String code, String[] out);
    private static native int nEncontroSeal(String code, String addr, byte[] payload, byte[][] out);
    private static native int nEncontroOpen(String code, String addr, byte[] envelope, byte[][] out);
    private static native int nEd25519Verify(byte[] key, byte[] message, byte[] signature);
}
