/*
 * Wraps SystemClock.elapsedRealtime as one shared function object of no arguments: b returns the
 * milliseconds since boot as a boxed Long, counting deep sleep, and changes to the wall clock do
 * not move it.
 */
package app.sync2;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends e8.h_2 implements d8.a_2 {
    
    public static final ElapsedRealtimeClock INSTANCE;
    
    static {
        INSTANCE = new ElapsedRealtimeClock(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }
    
    public ElapsedRealtimeClock(final int arity, final Class ownerKClass, final String name, final String descriptor, final int flags) {
        super(arity, ownerKClass, name, descriptor, flags);
    }
    
    @Override
    public final Object b() {
        return SystemClock.elapsedRealtime();
    }
    
}
