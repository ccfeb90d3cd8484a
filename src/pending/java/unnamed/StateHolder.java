package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
   /**
    * Process-wide value starting at AudioNameResolver.DEFAULT; the type is raw, so readers must
    * cast.
    */
   public static final AtomicReference current = new AtomicReference<>(AudioNameResolver.DEFAULT);
}
