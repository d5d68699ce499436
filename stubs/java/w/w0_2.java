// Stand-in for the (value, scope) pair that w.z0_2 records for each read, under its R8 name.
package w;

public final class w0_2 {
    /** the value read */
    public final Object a;
    /** the scope that read it */
    public final Object b;

    public w0_2(Object value, Object scope) {
        this.a = value;
        this.b = scope;
    }
}
