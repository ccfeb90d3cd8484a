package unnamed;

import android.view.View;

/**
 * Holds one Android View, fixed at construction.
 */
public final class ViewHolder {
   public final View view;

   public ViewHolder(View view) {
      this.view = view;
   }
}
