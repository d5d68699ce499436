// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its R8 name: k is element.
package e8;

public final class o_2 {
    public boolean k;

    @Override
    public String toString() {
        return String.valueOf(k);
    }
}
