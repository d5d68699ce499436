/*
 * Argument cursor: a(i) reads d.e at index b plus i, and b(i) reads d.g at index c plus i.
 */
package a0;

public final class n0_2 {
    public int a;
    public int b;
    public int c;
    public final o0_2 d;

    public n0_2(o0_2 d) {
        this.d = d;
    }

    public final int a(int offset) {
        return d.e[b + offset];
    }

    public final Object b(int offset) {
        return d.g[c + offset];
    }
}
