package app.channels;

import app.playback.PlaybackFailureReason;

// Ordinal lookup table for PlaybackController's switch over PlaybackFailureReason (f7.t3_2 in the shrunk build).
public abstract class i1 {
   /**
    * The index is a PlaybackFailureReason ordinal and the value is the case number: the five reasons that a retry
    * cannot cure (off air, off package, screen limit, session ended, subscription expired) are cases 1 to 5; network,
    * other and format failures are left at 0 and keep probing.
    */
   public static final int[] $SwitchMap$f7$t3_2;

   static {
      int[] table = new int[PlaybackFailureReason.values().length];
      table[PlaybackFailureReason.OffAir.ordinal()] = 1;
      table[PlaybackFailureReason.OffPackage.ordinal()] = 2;
      table[PlaybackFailureReason.ScreenLimit.ordinal()] = 3;
      table[PlaybackFailureReason.SessionEnded.ordinal()] = 4;
      table[PlaybackFailureReason.SubscriptionExpired.ordinal()] = 5;
      $SwitchMap$f7$t3_2 = table;
   }
}
