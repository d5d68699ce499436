// Stand-in for androidx.compose.runtime.Composer.Companion (readable name, Kotlin callers): empty is Composer.Empty.
package runtime;

public final class Compositions {
    public static final Object empty = ComposerEmpty.EMPTY;

    private Compositions() {
    }
}
