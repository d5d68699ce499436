// Stand-in for kotlin.jvm.internal.Ref.LongRef under its R8 name: k is element.
package e8;

public final class r_2 {
    public long k;

    @Override
    public String toString() {
        return String.valueOf(k);
    }
}
