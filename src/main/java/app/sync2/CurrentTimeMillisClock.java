/*
 * Wraps System.currentTimeMillis as one shared function object of no arguments: INSTANCE records
 * the owner class, method name and JVM descriptor, and b returns the wall-clock time in
 * milliseconds as a boxed Long.
 */
package app.sync2;

public final class CurrentTimeMillisClock extends e8.h_2 implements d8.a_2 {
    
    public static final CurrentTimeMillisClock INSTANCE;
    
    static {
        INSTANCE = new CurrentTimeMillisClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }
    
    public CurrentTimeMillisClock(final int arity, final Class ownerKClass, final String name, final String descriptor, final int flags) {
        super(arity, ownerKClass, name, descriptor, flags);
    }
    
    @Override
    public final Object b() {
        return System.currentTimeMillis();
    }
    
}
