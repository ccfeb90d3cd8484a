package unnamed;

/** A node that measures its child (a copy of Compose's LayoutModifierNode): n = measure. */
public interface LayoutModifier {
    MeasureResult n(LayoutScope scope, Measurable measurable, long constraints);
}
