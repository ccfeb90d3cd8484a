/*
 * Holds an Android Location in a final field with no further behavior.
 */
package unnamed;

import android.location.Location;

public final class LocationWrapper {
   public final Location location;

   public LocationWrapper(Location location) {
      this.location = location;
   }
}
