/*
 * Applies a visibility change to the view held by a ViewRef: selector 0 sets View.VISIBLE (0), and
 * any other value sets View.INVISIBLE (4), which hides the view but keeps its layout space.
 */
package unnamed;

import android.view.View;

public final class VisibilityRunnable implements Runnable {
   public final int visibility;
   public final ViewRef target;

   public VisibilityRunnable(ViewRef target, int visibility) {
      this.visibility = visibility;
      this.target = target;
   }

   @Override
   public final void run() {
      int visibility = this.visibility;
      ViewRef target = this.target;
      switch (visibility) {
         case 0:
            View view = (View)target.view;
            view.setVisibility(0);
            break;
         default:
            view = (View)target.view;
            view.setVisibility(4);
      }
   }
}
