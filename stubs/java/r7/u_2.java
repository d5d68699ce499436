// Stand-in for kotlin.collections.EmptyList under its R8 name: k is the real EmptyList.INSTANCE.
package r7;

public final class u_2 {
    public static final kotlin.collections.EmptyList k = kotlin.collections.EmptyList.INSTANCE;

    private u_2() {
    }
}
