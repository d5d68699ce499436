// Stand-in for androidx.compose.runtime.changelist.Operation under its R8 name (the newer form whose execute also takes an error context).
package a0;

/** One recorded change: the counts of its int and object arguments, and its flags. */
public abstract class j0_2 {
    public final int ints;
    public final int objects;
    public final int flags;

    public j0_2(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    /** execute(args, applier, slots, rememberManager, errorContext) */
    public abstract void a(n0_2 args, w.a_2 applier, z.k_2 writer, g0.n_2 rememberManager, k0_2 context);
}
