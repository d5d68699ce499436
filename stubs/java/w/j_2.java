// Stand-in for androidx.compose.runtime.Composer.Companion under its R8 name: a is Composer.Empty.
package w;

public final class j_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private j_2() {
    }
}
