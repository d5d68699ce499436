/*
 * Holds a single o2_2, built once when the class loads from a d_2 with argument 2.
 */
package app.pin;

import v.d_2;

import w.o2_2;

public abstract class DefaultSpecHolder {
   public static final o2_2 defaultSpec;

   static {
      d_2 factory = new d_2(2);
      defaultSpec = new o2_2(factory);
   }
}
