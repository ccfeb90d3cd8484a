/*
 * Lazily builds and caches a coroutine context for a remembered scope. The context is the parent
 * context plus a child job and, when the parent holds a local binder element, a binder context.
 * getContext first reads the cache without a lock, then builds under the lock on self. release,
 * called from both onAbandoned and onForgotten, cancels the cached context; if none exists yet it
 * stores UNSET, so the next build produces a job that is already cancelled.
 */
package unnamed;

public final class ContextHolder implements CoroutineScopeReceiver, Rememberable {
   // Marks a holder released before its context was first built.
   public static final Sentinel UNSET = new Sentinel(0);
   /**
    * Null until first built, or UNSET if released before that; volatile so the unlocked read in
    * getContext sees values written under the lock.
    */
   public volatile ScopeContext cachedContext;
   public final ScopeContext parentContext;
   public final ContextHolder self;

   public ContextHolder(ScopeContext parentContext) {
      this.parentContext = parentContext;
      this.self = this;
   }

   @Override
   public final ScopeContext getContext() {
      ScopeContext context = this.cachedContext;
      // The binder context is built outside the lock, so it may be built and then discarded if
      // another thread fills the cache first.
      if (context == null || context == UNSET) {
         LocalBinderElement binder = (LocalBinderElement)this.parentContext.get(LocalBinderElement.Key);
         ScopeContext binderContext;
         if (binder != null) {
            binderContext = new BinderContext(binder, this);
         } else {
            binderContext = EmptyContext.INSTANCE;
         }

         synchronized (this.self) {
            context = this.cachedContext;
            // Read again under the lock: another thread may have built the context since the
            // unlocked check, and that context is kept.
            if (context == null) {
               ScopeContext parent = this.parentContext;
               ParentJob parentJob = (ParentJob)parent.get(kotlinx.coroutines.Job.Key);
               context = parent.plus(new ChildJob(parentJob)).plus(EmptyContext.INSTANCE).plus(binderContext);
            } else if (context == UNSET) {
               // Released before first use: hand out an already cancelled job.
               ScopeContext parent = this.parentContext;
               ParentJob parentJob = (ParentJob)parent.get(kotlinx.coroutines.Job.Key);
               CancellableJob job = new ChildJob(parentJob);
               job.cancel(new ForgottenScopeException(0));
               context = parent.plus(job).plus(EmptyContext.INSTANCE).plus(binderContext);
            }
            this.cachedContext = context;
         }
      }

      return context;
   }

   public final void release() {
      synchronized (this.self) {
         ScopeContext context = this.cachedContext;
         if (context == null) {
            // No context exists yet to cancel, so the release is recorded for getContext to honour
            // later.
            this.cachedContext = UNSET;
         } else {
            ContextCancellation.cancel(context, new ForgottenScopeException(0));
         }
      }
   }

   @Override
   public final void onAbandoned() {
      this.release();
   }

   @Override
   public final void onForgotten() {
      this.release();
   }

   @Override
   public final void onRemembered() {
   }
}
