// Stand-in for a frame of the Compose runtime's composition stack trace (diagnostics, newer than Compose 1.7.7) under its R8 name: group key a, source information b, slot offset c.
package l0;

public final class b_2 {
    public final int a;
    public final m_2 b;
    public final Integer c;

    public b_2(int a, m_2 b, Integer c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
