/*
 * A timed callback that, when run, clears its owner's pending callback and, unless canceled,
 * reports its message and then finishes the owner.
 */
package unnamed;

public final class CloseCallback extends TimedCallback {
   public final CloseOwner owner;
   public final String message;

   public CloseCallback(long timeoutMs, CloseOwner owner, String message) {
      super(timeoutMs);
      this.owner = owner;
      this.message = message;
   }

   @Override
   public final void run(boolean canceled) {
      CloseOwner owner = this.owner;
      // Cleared in both cases, so after a canceled run the owner no longer refers to this
      // callback.
      owner.pendingCallback = null;
      if (!canceled) {
         owner.report(this.message);
         owner.finish();
      }
   }
}
