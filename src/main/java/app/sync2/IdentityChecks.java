package app.sync2;

/** Whether the open SDK was opened with the key asked for. */
public final class IdentityChecks {
    private IdentityChecks() {
    }

    public static boolean matches(Object current, Object key) {
        return current == key || (current != null && current.equals(key));
    }
}
