package unnamed;

/**
 * Where a move command goes: a navigation node, or a ground position (x, z). scaleTimeToDst makes
 * the move take its exact time to the destination; withStop plays the stop at the end.
 */
public final class MoveTarget {
    public final int nodeIndex;
    public final Vector2 position;
    public boolean scaleTimeToDst;
    public boolean withStop;

    public MoveTarget(int nodeIndex) {
        this.nodeIndex = nodeIndex;
        this.position = null;
    }

    public MoveTarget(Vector2 position) {
        this.nodeIndex = -1;
        this.position = position;
    }
}
