/*
 * Callback for changes to a view's boolean state and for its detachment.
 */
package unnamed;

import android.view.View;

public interface ViewStateListener {
   void onViewStateChanged(View view, boolean state);

   void onViewDetached(View view);
}
