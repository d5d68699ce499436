// Stand-in for the Compose runtime's error context of a composer (diagnostics, newer than Compose 1.7.7) under its R8 name: k is the composer.
package l0;

public final class d_2 {
    public final w.f0_2 k;

    public d_2(w.f0_2 k) {
        this.k = k;
    }
}
