// Stand-in for kotlinx.coroutines.Dispatchers under its R8 name: a is Dispatchers.Default.
package n8;

public final class b0_2 {
    /** Dispatchers.Default. */
    public static final u8.e_2 a = u8.e_2.INSTANCE;

    private b0_2() {
    }
}
