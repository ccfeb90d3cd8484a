/*
 * Builds a LayoutPolicy around Compose foundation's Box measure policy for an alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** A Box's measure policy (foundation-layout's, cached per alignment). */
public final class BoxUtils {
    private BoxUtils() {
    }

    public static LayoutPolicy boxMeasure(Alignment alignment, boolean propagateMinConstraints) {
        // Foundation may hand back a cached policy for common arguments.
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
