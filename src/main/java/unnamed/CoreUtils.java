package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Small shared helpers. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static AtomicReference<Object> wrap(Object value) {
        return new AtomicReference<>(value);
    }

    /** The kind bit of a layout node, where the next coordinator's part of the chain begins. */
    public static final int LAYOUT_KIND = 4;

    /**
     * The first node below {@code node} in its chain whose kinds hold {@code level}, or null when a
     * layout node comes first (Compose's nextUntil(type, Nodes.Layout)).
     */
    public static ElementState resolveElement(ElementState node, int level) {
        for (ElementState next = node.child; next != null; next = next.child) {
            if ((next.kindSet & LAYOUT_KIND) != 0) {
                return null;
            }
            if ((next.kindSet & level) != 0) {
                return next;
            }
        }
        return null;
    }
}
