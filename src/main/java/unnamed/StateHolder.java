package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
   /**
    * Process-wide value starting at AudioNameResolver.DEFAULT; the type is raw, so readers must
    * cast.
    */
   public static final AtomicReference current = new AtomicReference<>(AudioNameResolver.DEFAULT);

   public Object value;

   /** The state a measure reads (ArenaRenderFunction's predicate takes its value). */
   public ParcelableMutableState state;

   /** Sets the value to newValue when it is expected (a null expected matches any value). */
   public synchronized boolean updateState(Object expected, Object newValue) {
      if (expected != null && expected != this.value) {
         return false;
      }
      this.value = newValue;
      return true;
   }
}
