/*
 * One shared success outcome; there is no equals, so compare it by identity with INSTANCE.
 */
package app.update;

/** STATUS_SUCCESS. */
public final class InstallSuccess implements InstallOutcome {

    public static final InstallSuccess INSTANCE = new InstallSuccess();

    private InstallSuccess() {
    }

    @Override
    public final String toString() {
        return "InstallSuccess";
    }
}
