/*
 * Keeps a context for clipboard use. The clipboard manager field starts null and is not set here.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHelper implements ContextAware {
   public ClipboardManager clipboardManager;
   public final Context context;

   public ClipboardHelper(Context context) {
      this.context = context;
   }
}
