/*
 * Returns System.currentTimeMillis as a boxed Long on every b() call; CURRENT_TIME_MILLIS is a
 * shared instance described to its base as a zero-argument reference to that method.
 */
package app.sync2;

public final class CurrentTimeMillis extends e8.h_2 implements d8.a_2 {
    public static final CurrentTimeMillis CURRENT_TIME_MILLIS =
            new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public final Object b() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
