/*
 * Exposes System.currentTimeMillis() as the no-argument b() of d8.a_2, and CLOCK is the shared
 * instance that callers pass around as their clock.
 */
package app.remote;

/**
 * Referência a {@code System.currentTimeMillis()} como função sem argumentos.
 */
public final class ClockReference extends e8.h_2 implements d8.a_2 {

    public static final ClockReference CLOCK = new ClockReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Reads the wall clock again on every call and boxes the result as a Long.
     */
    @Override public Object b() {
        return System.currentTimeMillis();
    }
}
