// Stand-in for androidx.compose.runtime.Composer.Companion.Empty under another readable name (see runtime.ComposerEmpty).
package runtime;

public final class DefaultDispatch {
    public static final Object empty = ComposerEmpty.EMPTY;

    private DefaultDispatch() {
    }
}
