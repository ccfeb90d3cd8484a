/*
 * Carries the suspended state of TickSource.tick in two longs, a result and a label. invokeSuspend
 * stores the result, ORs Integer.MIN_VALUE into label, and calls tick again with itself.
 */
package unnamed;

public final class TickContinuation extends InterceptedContinuation {
   // Values kept across suspension points
   public long firstValue;
   public long secondValue;
   public Object result;
   public int label;
   public final TickSource owner;

   public TickContinuation(TickSource owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object obj) {
      this.result = obj;
      this.label = label | Integer.MIN_VALUE;
      return owner.tick(0L, 0L, this);
   }
}
