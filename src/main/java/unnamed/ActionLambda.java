/*
 * Bundles three small actions on one Renderer into a single supplier. The index passed at
 * construction selects the action, and it never changes afterwards. Cases 0 and 2 return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements ObjectSupplier {
   public final int caseIndex;
   public final Renderer owner;

   public ActionLambda(Renderer owner, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      Renderer owner = this.owner;
      // Index 0 restarts the timer only when it is not already running. Index 1 wraps the owner in
      // a new StageAction. Any other index attaches the owner's callback to the timer's flag as
      // its listener.
      switch (caseIndex) {
         case 0:
            if (!((RsTimer)owner.timerLazy.getValue()).running) {
               ((RsTimer)owner.timerLazy.getValue()).restart();
            }

            return unit;
         case 1:
            // The cast throws ClassCastException if the owner is not a StageNode.
            StageNode node = (StageNode)owner;
            return new StageAction(node);
         default:
            ((RsTimer)owner.timerLazy.getValue()).flag.setListener(owner.callback);
            return unit;
      }
   }
}
