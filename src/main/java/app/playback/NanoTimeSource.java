/*
 * Callable wrapper around System.nanoTime, exposed as the shared NANO_TIME instance that
 * ScreenTracker uses as its clock; each invoke returns a new boxed Long reading.
 */
package app.playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@code System.nanoTime()}. */
public final class NanoTimeSource extends FunctionReferenceImpl
    implements Function0 {
  public static final NanoTimeSource NANO_TIME;

  public NanoTimeSource(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    return Long.valueOf(System.nanoTime());
  }

  static {
    // The metadata names System.nanoTime with JVM signature ()J, a method taking no arguments and
    // returning long.
    NanoTimeSource source = new NanoTimeSource(0, System.class, "nanoTime", "nanoTime()J", 0);
    NANO_TIME = source;
  }
}
