package app.assistant;

import chat.ResultStatus;

// Maps ResultStatus ordinals to the cases of the status switch.
public abstract class SwitchMapHolder {
   public static final int[] $SwitchMap$chat$ResultStatus;

   static {
      // Array entries left at 0 send those statuses to the switch's default branch.
      int[] map = new int[ResultStatus.values().length];
      try {
         // Only ordinal 0 maps to case 1; every other status gets 0.
         map[0] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$chat$ResultStatus = map;
   }
}
