/*
 * Operation that reads two object arguments and calls the first, as a d8.c_2, with the second.
 */
package a0;

public final class l_2 extends j0_2 {
    public static final l_2 c = new l_2(0, 2, 1);

    @Override
    public final void a(n0_2 args, w.a_2 applier, z.k_2 writer, g0.n_2 rememberManager, k0_2 context) {
        ((d8.c_2) args.b(0)).a((w.m_2) args.b(1));
    }

    public l_2(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
