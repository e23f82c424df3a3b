package app.chat.ui;

import chat.ResultStatus;

/**
 * Switch lookup table for ResultStatus (MainStateHandler). Only SUCCESSFUL maps to a case, with
 * value 1; every other status stays 0 and falls to the default.
 */
public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$chat$ResultStatus;

   static {
      int[] mapping = new int[ResultStatus.values().length];
      try {
         // NoSuchFieldError is caught so a changed enum leaves the entry unset and does not fail
         // class initialisation.
         mapping[ResultStatus.SUCCESSFUL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$chat$ResultStatus = mapping;
   }
}
