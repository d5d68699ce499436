/*
 * Lookup tables from enum ordinal to a small case number, filled once in a static initializer.
 * GuideMath.isRetryable reads the PlaybackFailureReason table. Ordinals that are not listed stay
 * 0.
 */
package app.channels;

import app.playback.PlaybackFailureReason;
import app.playback.PlaybackMode;

public abstract class SwitchMaps {
   public static final int[] $SwitchMap$app$playback$PlaybackFailureReason;

   static {
      // Sized from values() so every ordinal has a slot. Ordinals 5, 6, 0 and 7 map to 1 through
      // 4, which isRetryable counts as retryable, and ordinal 1 maps to 5.
      int[] reasons = new int[PlaybackFailureReason.values().length];
      try {
         reasons[5] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         reasons[6] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         reasons[0] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         reasons[7] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         reasons[1] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$playback$PlaybackFailureReason = reasons;
      // Filled the same way for PlaybackMode, with ordinals 0 to 3 mapping to 1 to 4.
      int[] modes = new int[PlaybackMode.values().length];
      try {
         modes[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         modes[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         modes[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         modes[3] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
