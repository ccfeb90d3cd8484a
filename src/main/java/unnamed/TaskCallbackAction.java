/*
 * Deferred callback bound to a TaskQueue, with kind choosing the action: report child progress,
 * run the next child, check completion, or start the queue.
 */
package unnamed;

import kotlin.Unit;

public final class TaskCallbackAction implements ObjectSupplier {
   public final int kind;
   public final TaskQueue task;

   public TaskCallbackAction(TaskQueue task, int kind) {
      this.kind = kind;
      this.task = task;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      TaskQueue task = this.task;
      switch (kind) {
         case 0:
            // Progress arriving after disposal is logged as a warning and dropped.
            if (task.isDisposed()) {
               ObjectLogger logger = ErrorLogger.logger;
               LogReporter.warn("CompositeTask.onChildProgress(), task has been disposed already");
            } else {
               task.onChildProgress();
            }
            break;
         case 1:
            TaskQueue.runNext(task);
            break;
         case 2:
            task.checkCompletion();
            break;
         default:
            // Starting is skipped while the queue already runs, so repeated invocations start it
            // once.
            if (!task.isRunning()) {
               task.start();
            }
      }
      return result;
   }
}
