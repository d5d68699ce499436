// Stand-in for the `is Collection` check (y_2.G) under an invented name.
package androidx.lifecycle;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static boolean isCollection(Object value) {
        return y_2.G(value);
    }
}
