package unnamed;

/** The fling part of Compose's NestedScrollDispatcher: the parents' share of a fling, before and after the child's. */
public interface FlingDispatcher {
    /** What the parents consume of available before the child flings. */
    sw5 r(sw5 available);

    /** What the parents consume of available after the child consumed consumed. */
    sw5 q(sw5 consumed, sw5 available);
}
