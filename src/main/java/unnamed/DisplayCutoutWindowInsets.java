/*
 * Window insets that add display-cutout support on top of WindowInsetsBase by reading the platform
 * insets directly.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends WindowInsetsBase {
   public DisplayCutoutWindowInsets(WindowInsetsCompat compat, WindowInsets insets) {
      super(compat, insets);
   }

   @Override
   public WindowInsetsCompat consumeDisplayCutout() {
      return WindowInsetsCompat.g(null, this.platformInsets.consumeDisplayCutout());
   }

   @Override
   public DisplayCutoutCompat getDisplayCutoutCompat() {
      DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
      // Returns null when the platform reports no cutout; otherwise the platform cutout is
      // wrapped.
      return displayCutout == null ? null : new DisplayCutoutCompat(displayCutout);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DisplayCutoutWindowInsets)) {
         return false;
      } else {
         // Two instances are equal only when their platform insets, consumed state and root insets
         // all match. Root insets go through a comparison that accepts null.
         WindowInsetsImplBase other = (DisplayCutoutWindowInsets)o;
         boolean equal;
         if (!Objects.equals(this.platformInsets, other.platformInsets)
            || !Objects.equals(this.consumed, other.consumed)
            || !WindowInsetsImplBase.equalsNullable(this.rootInsets, other.rootInsets)) {
            equal = false;
         } else {
            equal = true;
         }

         return equal;
      }
   }

   @Override
   public int hashCode() {
      // Hashes only the platform insets. This agrees with equals, because equal objects always
      // share equal platform insets.
      return this.platformInsets.hashCode();
   }
}
