package app.chat.ui;

import database.Feature;

/**
 * Switch lookup table for Feature. Only ordinal 0 maps to a case, with value 1; every other
 * ordinal stays 0 and falls to the default.
 */
public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$database$Feature;

   static {
      int[] mapping = new int[Feature.values().length];
      try {
         // NoSuchFieldError is caught so a changed enum leaves the entry unset and does not fail
         // class initialisation.
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$database$Feature = mapping;
   }
}
