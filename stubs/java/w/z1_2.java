// Stand-in for androidx.compose.runtime.Recomposer under its R8 name: the fields its shutdown touches (lock c, close cause e, state flow u). This app composes through w.f0_2, not a Recomposer.
package w;

public final class z1_2 {
    /** stateLock */
    public final Object c = new Object();
    /** closeCause */
    public Throwable e;
    /** _state: a MutableStateFlow of androidx.compose.runtime.Recomposer.State. */
    public final q8.a0_2 u;

    public z1_2(q8.a0_2 u) {
        this.u = u;
    }
}
