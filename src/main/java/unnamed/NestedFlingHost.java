package unnamed;

/** Compose's fling host (obfuscated): f dispatches a fling to the parents, a flings the host itself. */
public abstract class NestedFlingHost {
    public FlingDispatcher f;

    /** Flings the host with available, giving back what is left. */
    public abstract FlingVelocity a(FlingVelocity available);
}
