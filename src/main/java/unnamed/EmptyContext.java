/*
 * A coroutine context singleton that holds no elements. get finds nothing, removing a key returns
 * this same context, adding a context returns that context, and fold returns the initial value
 * untouched.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements CoroutineContext, Serializable {
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Override
   public final CoroutineContext minusKey(CoroutineContextKey key) {
      // The getClass check rejects null keys even though the key is otherwise unused.
      key.getClass();
      return this;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      // A null context is rejected here rather than returned.
      context.getClass();
      return context;
   }

   @Override
   public final ContextElement get(CoroutineContextKey key) {
      key.getClass();
      return null;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }

   @Override
   public final Object fold(CoroutineFunction operation, Object initial) {
      return initial;
   }
}
