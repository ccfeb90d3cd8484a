/*
 * Handles events of a ContentLoader's image load task, with kind selecting the handler. Kind 0
 * refreshes status and schedules a retry on error while online; kind 1 runs on the main thread,
 * cancels retries and detaches connectivity listening. Kind 2 forwards progress to the owner's
 * progress view, and any other kind handles a retry event by reloading.
 */
package unnamed;

import java.util.Objects;

import rs.core.RsError;

public final class ContentTaskListener implements EventListener {
   public final int kind;
   public final ContentLoader owner;

   public ContentTaskListener(ContentLoader owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onEvent(Object event) {
      int kind = this.kind;
      ContentLoader owner = this.owner;
      switch (kind) {
         case 0: {
            AsyncResponseCall event3 = (AsyncResponseCall) event;
            Objects.requireNonNull(event3);
            owner.updateStatus();
            ImageLoadTask task = owner.content.task;
            // An errored task must carry an error event; if it does not, the error and the
            // finished flag go into an IllegalStateException.
            if (task.getError() != null) {
               if (task.getErrorEvent() == null) {
                  RsError error = task.getError();
                  boolean finished = task.isFinished();
                  StringBuilder builder = new StringBuilder();
                  builder.append("contentTask.getErrorEvent() is null, error=");
                  builder.append(error);
                  builder.append(", contentTask.isFinished()=");
                  builder.append(finished);
                  String message = builder.toString();
                  throw new IllegalStateException(message.toString());
               }

               // A retry is scheduled only while connected and not already scheduled, so repeated
               // error events don't stack retries.
               if (Connectivity.isConnected()) {
                  RetryHelper retryHelper = owner.retryHelper;
                  if (!retryHelper.state.isScheduled) {
                     retryHelper.schedule();
                  }
               }
            }

            owner.updateContent();
            break;
         }
         case 1: {
            AsyncResponseCall event2 = (AsyncResponseCall) event;
            Objects.requireNonNull(event2);
            owner.updateStatus();
            ImageLoadTask task1 = owner.content.task;
            ((MainThreadController)owner.getThreadController()).assertThread();
            owner.retryHelper.cancel();
            if (owner.connectionListenerAdded) {
               owner.connectionListenerAdded = false;
               EventDispatcher connectionSignal = Connectivity.onChange;
               MethodRef listener = new MethodRef(0, owner, ContentLoader.class, "onConnectionChange", "onConnectionChange()V", 0, 14);
               connectionSignal.getClass();
               connectionSignal.remove(listener);
            }

            // Content is refreshed only for a task that was not cancelled.
            if (!task1.isCancelled()) {
               owner.updateContent();
            }
            break;
         }
         case 2: {
            ProgressEvent progressEvent = (ProgressEvent) event;
            Objects.requireNonNull(progressEvent);
            ImageLoadTask task = owner.content.task;
            // Percentage of units done: 30 of 120 gives 25. With 0 of 0 the division yields NaN,
            // which is shown as 0.
            float progF = (float)task.getUnits() / (float)task.getTotalUnits();
            if (Float.isNaN(progF)) {
               progF = 0F;
            }

            float progress = progF * (float)100;
            owner.progressView.setProgress(progress);
            break;
         }
         default: {
            RetryEvent retryEvent = (RetryEvent) event;
            Objects.requireNonNull(retryEvent);
            // Cancelling first keeps a still-scheduled retry from firing after this manual reload.
            owner.retryHelper.cancel();
            owner.content.reload(true, true);
            owner.updateContent();
         }
      }
   }
}
