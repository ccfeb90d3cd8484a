/*
 * Event listener for a Keep target, with behavior chosen by an action code. Code 0 refreshes the
 * target only while it is active. Any other code posts a KeepRunnable to the target's thread
 * controller instead of acting on the calling thread.
 */
package unnamed;

public final class ThreadEventHandler implements EventListener {
   public final int action;
   public final Keep target;

   public ThreadEventHandler(Keep target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onEvent(Object event) {
      switch (this.action) {
         case 0:
            ((RoundButton)event).getClass();
            if (this.target.isActive) {
               this.target.refresh();
            }

            return;
         default:
            this.target.getThreadController().post(new KeepRunnable(this.target, 0));
            return;
      }
   }
}
