/*
 * Holds the system AccessibilityManager, which is looked up once from the given Context under the
 * "accessibility" service name when the holder is built.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHolder implements Holder {
    public final AccessibilityManager accessibilityManager;

    public AccessibilityHolder(Context context) {
        Object systemService = context.getSystemService("accessibility");
        this.accessibilityManager = (AccessibilityManager) systemService;
    }
}
