// Part of the stand-in for libtvcore2 (stubs/tvcore): a refusal with the engine's int code, which tvcore.c rethrows as TVCoreException(code).
package tvcore;

/** Thrown by Platform with the code alone; the JNI side turns it into com.zalmemex.engine.TVCoreException(code). */
public final class PlatformException extends Exception {
    public final int code;

    public PlatformException(int code) {
        super("tvcore " + code);
        this.code = code;
    }

    public PlatformException(int code, Throwable cause) {
        super("tvcore " + code, cause);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
