// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its R8 name.
package u8;

import kotlinx.coroutines.Dispatchers;

public final class e_2 extends n8.p_2 {
    /** Dispatchers.Default. */
    public static final e_2 INSTANCE = new e_2();

    private e_2() {
        super(Dispatchers.getDefault());
    }
}
