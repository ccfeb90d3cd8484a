package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose's MeasureScope as MeasurePolicyWrapper reads it: direction, density, font scale, lookahead. */
public interface MeasureScope {
    LayoutDirection getLayoutDirection();

    float getDensity();

    float getFontScale();

    boolean isLookingAhead();
}
