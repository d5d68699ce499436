/*
 * Value object for the install action, carrying only whether the install is silent; equality and
 * hash depend on that flag alone.
 */
package app.update;

/** Ação de instalar; silent indica instalação silenciosa. */
public final class Install implements UpdateAction {

    public final boolean silent;

    public Install(boolean silent) {
        this.silent = silent;
    }

    public final boolean getSilent() {
        return this.silent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Install) || this.silent != ((Install) other).silent) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so equal
        // instances hash alike.
        return this.silent ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Install(silent=" + this.silent + ")";
    }
}
