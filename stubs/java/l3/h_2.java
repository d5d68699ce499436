// Stand-in for androidx.media3.common.util.ConditionVariable under its R8 name; hands on to the real one.
package l3;

import androidx.media3.common.util.ConditionVariable;

public final class h_2 {
    public final ConditionVariable real = new ConditionVariable();

    /** open. */
    public boolean a() {
        return real.open();
    }

    /** blockUninterruptible. */
    public void b() {
        real.blockUninterruptible();
    }
}
