/*
 * Operation that reads no arguments and only calls writer.j(); the shared instance passes 0, 0 and
 * 3 upward.
 */
package a0;

public final class m_2 extends j0_2 {
    public static final m_2 c = new m_2(0, 0, 3);

    @Override
    public final void a(n0_2 args, w.a_2 applier, z.k_2 writer, g0.n_2 rememberManager, k0_2 context) {
        writer.j();
    }

    public m_2(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
