package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** The subcomposition's own measure scope (Compose's SubcomposeLayoutState Scope): what MeasurePolicyWrapper copies in. */
public final class MeasureInput {
    public LayoutDirection layoutDirection = LayoutDirection.Rtl;
    public float density;
    public float fontScale;
}
