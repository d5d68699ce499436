// Stand-in for kotlin.jvm.internal.Ref.IntRef under its R8 name: k is element.
package e8;

public final class q_2 {
    public int k;

    @Override
    public String toString() {
        return String.valueOf(k);
    }
}
