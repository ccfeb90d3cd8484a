package unnamed;

/** (tn2) Compose's layout modifier node copy: n measures the wrapped child and gives the node's size and placement. */
public interface tn2 {
    MeasureResult n(LayoutScope measureScope, Measurable measurable, long constraints);
}
