/*
 * Runnable that does one of three deferred jobs on an AndroidOwner, picked by kind. Kind 0 drains
 * the owner's out-of-frame task queue inside a trace section. Kind 1 delivers the stored
 * hover-exit event. Kind 2, and any other value, invalidates the whole tree from the owner's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class AndroidOwnerTask implements Runnable {
   public final int kind;
   public final AndroidOwner owner;

   public AndroidOwnerTask(AndroidOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      AndroidOwner owner = this.owner;
      switch(kind) {
      case 0: {
         ArrayDeque tasks = owner.outOfFrameTasks;
         Trace.beginSection("AndroidOwner:outOfFrameExecutor");
         try {
            // Tasks are taken from the end, so they run last-in first-out. A task that adds more
            // tasks while running is drained in the same loop.
            while(!tasks.isEmpty()) {
               ((Function0)tasks.removeLast()).invoke();
            }
         } finally {
            // The trace section is ended even when a task throws.
            Trace.endSection();
         }
         return;
      }
      case 1: {
         // The pending flag is cleared before dispatch. The stored event must still have masked
         // action 10 (an exit); any other action is reported as an illegal state instead of being
         // dispatched.
         owner.hoverPending = false;
         MotionEvent event = owner.lastHoverEvent;
         if(event.getActionMasked() == 10) {
            owner.dispatchHoverExit(event);
         } else {
            Errors.illegalState("The ACTION_HOVER_EXIT event was not cleared.");
         }
         return;
      }
      case 2:
         AndroidOwner.invalidateDescendants(owner.getRoot());
         return;
      default:
         AndroidOwner.invalidateDescendants(owner.getRoot());
         return;
      }
   }
}
