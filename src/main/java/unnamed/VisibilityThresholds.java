package unnamed;

import java.util.Collections;
import java.util.Map;

/** Compose's visibility thresholds by type converter (AnimatedFloatState reads them): a float's is 0.01. */
public final class VisibilityThresholds {
    public static final Map values = Collections.singletonMap(VectorUtils.FLOAT_CONVERTER, 0.01f);

    private VisibilityThresholds() {
    }
}
