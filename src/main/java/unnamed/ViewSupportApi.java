/*
 * Registers window-inset listeners through ViewCompat, so callers set them the same way on every
 * API level.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** View calls across API levels. */
public final class ViewSupportApi {
    private ViewSupportApi() {
    }

    public static void setWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
