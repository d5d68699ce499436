/*
 * Shared singleton function whose b() returns System.currentTimeMillis() boxed as a Long; the
 * constructor arguments only describe that method.
 */
package app.sync2;

public final class ClockFunction extends e8.h_2 implements d8.a_2 {
    public static final ClockFunction INSTANCE = new ClockFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return System.currentTimeMillis();
    }

    public ClockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
