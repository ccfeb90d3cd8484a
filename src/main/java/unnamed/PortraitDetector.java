/*
 * Reports whether the Context's current resource configuration is in portrait orientation,
 * comparing it with the Android orientation value 1.
 */
package unnamed;

import android.content.Context;

public final class PortraitDetector extends Preconditions {
    public final Context context;

    public PortraitDetector(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isPortrait() {
        return this.context.getResources().getConfiguration().orientation == 1;
    }
}
