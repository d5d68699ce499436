// Stand-in for androidx.compose.runtime.ComposerImpl.CompositionContextHolder under its R8 name: the remembered holder of a child composition context k.
package w;

public final class d0_2 {
    public final n_2 k;

    public d0_2(n_2 k) {
        this.k = k;
    }
}
