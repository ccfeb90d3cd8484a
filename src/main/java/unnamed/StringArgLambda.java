/*
 * Binds one string into a handler. Index 0 tests whether an ItemConfig's name equals the string
 * and returns that Boolean. Indexes 1 and above hand the string with 0 to a Listener and return
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StringArgLambda implements ActionHandler {
   public final int caseIndex;
   public final String value;

   public StringArgLambda(String value, int caseIndex) {
      this.caseIndex = caseIndex;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      String value = this.value;
      switch (caseIndex) {
         case 0: {
            ItemConfig config = (ItemConfig)arg;
            // A null config throws at this check, and a null config name throws at the equals
            // call.
            config.getClass();
            return config.name.equals(value);
         }
         case 1: {
            Listener listener = (Listener)arg;
            // A null listener throws here before accept is reached.
            listener.getClass();
            listener.accept(0, value);
            return unit;
         }
         default: {
            Listener listener = (Listener)arg;
            listener.getClass();
            listener.accept(0, value);
            return unit;
         }
      }
   }
}
