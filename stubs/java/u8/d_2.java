// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO) under its R8 name; m is the instance.
package u8;

import kotlinx.coroutines.Dispatchers;

public final class d_2 extends n8.p_2 {
    /** Dispatchers.IO. */
    public static final d_2 m = new d_2();

    private d_2() {
        super(Dispatchers.getIO());
    }
}
