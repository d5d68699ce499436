/*
 * Static table that maps Direction ordinals to switch case numbers.
 */
package app.pin;

import app.animation.RemoteAction;
import app.animation.Direction;

public abstract class ProviderStateMapping {
   // Switch-case index per enum ordinal.
   public static final int[] SWITCH_MAP;

   static {
      int[] stateOrdinals = new int[RemoteAction.values().length];
      try {
         stateOrdinals[5] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateOrdinals[6] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         stateOrdinals[7] = 3;
      } catch (NoSuchFieldError e) {
      }
      // Direction ordinal 1 maps to case 1, 3 to case 2 and 0 to case 3; every other ordinal stays
      // 0.
      int[] statusOrdinals = new int[Direction.values().length];
      try {
         statusOrdinals[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusOrdinals[3] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         statusOrdinals[0] = 3;
      } catch (NoSuchFieldError e) {
      }
      SWITCH_MAP = statusOrdinals;
   }
}
