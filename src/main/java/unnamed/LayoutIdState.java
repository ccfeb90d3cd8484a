package unnamed;

/** The node of a LayoutIdElement: the layout id that a layout finds its child by. */
public final class LayoutIdState extends ElementState {
    public String layoutId;
}
