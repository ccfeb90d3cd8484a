package unnamed;

/** The fling part of Compose's NestedScrollDispatcher: the parents' share of a fling, before and after the child's. */
public interface FlingDispatcher {
    /** What the parents consume of available before the child flings. */
    FlingVelocity r(FlingVelocity available);

    /** What the parents consume of available after the child consumed consumed. */
    FlingVelocity q(FlingVelocity consumed, FlingVelocity available);
}
