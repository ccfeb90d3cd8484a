/*
 * Passes null to the one-argument Resources constructor for subclasses.
 */
package unnamed;

import android.content.res.Resources;

public abstract class NullContextResources extends Resources {
   protected NullContextResources() {
      super(null);
   }
}
