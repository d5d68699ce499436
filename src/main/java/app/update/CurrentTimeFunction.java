/*
 * Exposes System.currentTimeMillis as a zero-argument Callback0; the shared INSTANCE records the
 * wrapped method's owner, name and JVM descriptor, and each invoke returns the boxed current
 * wall-clock milliseconds.
 */
package app.update;

import functions.Callback0;
import app.media.util.ParamHolder;

public final class CurrentTimeFunction extends ParamHolder implements Callback0 {
   public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }

   public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
