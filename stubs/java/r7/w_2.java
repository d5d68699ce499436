// Stand-in for kotlin.collections.EmptySet under its R8 name: k is the real EmptySet.INSTANCE.
package r7;

public final class w_2 {
    public static final kotlin.collections.EmptySet k = kotlin.collections.EmptySet.INSTANCE;

    private w_2() {
    }
}
