/*
 * Operation that reads no arguments and calls a.a_2.Z with the writer, the applier and 0, then
 * writer.j(), in that order.
 */
package a0;

public final class n_2 extends j0_2 {
    public static final n_2 c = new n_2(0, 0, 3);

    @Override
    public final void a(n0_2 args, w.a_2 applier, z.k_2 writer, g0.n_2 rememberManager, k0_2 context) {
        a.a_2.Z(writer, applier, 0);
        writer.j();
    }

    public n_2(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
