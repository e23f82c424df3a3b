package app.chat.ui;

import core.Unit;

import functions.Action;

import lambdas.Lambda;

/**
 * Zero-argument action that does nothing and returns Unit. It is shared as a singleton.
 */
public final class UnitAction extends Lambda implements Action {
   public static final UnitAction INSTANCE = new UnitAction(0);

   public UnitAction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
