package app.update;

/** Outcome of checking a downloaded APK before it goes to the installer. */
public interface VerifyResult {
}
