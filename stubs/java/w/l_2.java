// Stand-in for androidx.compose.runtime.ComposerKt under its R8 name: e is the object key of a composition-context reference group (key 206).
package w;

public final class l_2 {
    public static final Object e = androidx.compose.runtime.ComposerKt.getReference();

    private l_2() {
    }
}
