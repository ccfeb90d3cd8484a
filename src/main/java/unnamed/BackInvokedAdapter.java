/*
 * Adapts the platform back-invoked callback to an ObjectSupplier: every back event calls invoke on
 * the stored supplier, and both kind branches do the same.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
   public final int kind;
   public final ObjectSupplier callback;

   public BackInvokedAdapter(int kind, ObjectSupplier callback) {
      this.kind = kind;
      this.callback = callback;
   }

   public final void onBackInvoked() {
      switch (this.kind) {
         case 0:
            this.callback.invoke();
            break;
         default:
            this.callback.invoke();
      }
   }
}
