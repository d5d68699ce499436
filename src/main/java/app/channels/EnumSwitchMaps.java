package app.channels;

import app.playback.PlayerState;

// Ordinal lookup tables for switches over PlayerState and PlayerIssue.
public abstract class EnumSwitchMaps {
   /**
    * The index is a PlayerState ordinal and the value is the case number; slots left at 0 match no
    * case. Reordering PlayerState shifts these.
    */
   public static final int[] $SwitchMap$app$playback$PlayerState;

   /**
    * The index is a PlayerIssue ordinal and the value is the case number; slots left at 0 match no
    * case. Reordering PlayerIssue shifts these.
    */
   public static final int[] $SwitchMap$app$channels$PlayerIssue;

   static {
      int[] stateTable = new int[PlayerState.values().length];
      try {
         stateTable[7] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         stateTable[0] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         stateTable[5] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         stateTable[6] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$playback$PlayerState = stateTable;
      int[] issueTable = new int[PlayerIssue.values().length];
      try {
         issueTable[5] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         issueTable[0] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$channels$PlayerIssue = issueTable;
   }
}
