// Stand-in for androidx.compose.runtime.Composer.Companion.Empty (readable name): the real marker of an empty slot.
package runtime;

public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
