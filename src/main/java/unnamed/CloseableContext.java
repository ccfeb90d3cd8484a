/*
 * Lets a coroutine context serve as a scope and be closed with try-with-resources.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CloseableContext implements AutoCloseable, CoroutineScopeReceiver {
   public final CoroutineContext context;

   public CloseableContext(CoroutineContext context) {
      context.getClass();
      this.context = context;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final void close() {
      // Closing cancels the job in the context without a cause.
      JobKt.cancel(this.context, null);
   }
}
