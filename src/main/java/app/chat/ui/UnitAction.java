/*
 * Shared no-argument function that does nothing and returns Unit; INSTANCE is the single instance
 * created here.
 */
package app.chat.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda implements Function0 {
   public static final UnitAction INSTANCE = new UnitAction(0);

   public UnitAction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
