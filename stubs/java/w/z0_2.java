// Stand-in for a Compose runtime read-observation registry under its R8 name (its class is not public in Compose 1.7.7): b maps each read value to a scope or a j.k0_2 set of scopes, c the recorded (value, scope) reads (w.w0_2), d the scopes pending invalidation.
package w;

import java.util.ArrayList;

public final class z0_2 {
    /** scopes by value: a scope, or a j.k0_2 of scopes */
    public final j.j0_2 b = new j.j0_2();
    /** reads recorded as w.w0_2 */
    public final ArrayList<w0_2> c = new ArrayList<>();
    /** scopes to invalidate */
    public final j.k0_2 d = new j.k0_2();

    /** Moves the recorded reads into b: one scope stays alone, a second makes a set. */
    public void a() {
        for (w0_2 read : c) {
            Object scopes = b.g(read.a);
            if (scopes == null) {
                b.set(read.a, read.b);
            } else if (scopes instanceof j.k0_2) {
                ((j.k0_2) scopes).a(read.b);
            } else if (scopes != read.b) {
                j.k0_2 set = new j.k0_2();
                set.a(scopes);
                set.a(read.b);
                b.set(read.a, set);
            }
        }
        c.clear();
    }
}
