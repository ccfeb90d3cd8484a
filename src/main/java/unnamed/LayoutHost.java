package unnamed;

/** A layout in a node chain that lays out (hit-tests) a resolved node at a position. */
public interface LayoutHost {
    void performLayout(ElementState element, LayoutCallback callback, long position, LayoutOptions options, int mode, boolean animated, float time, boolean nested);
}
