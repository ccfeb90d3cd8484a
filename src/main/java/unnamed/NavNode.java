package unnamed;

/**
 * A node of an arena's navigation mesh: its index and its position on the ground (x, z).
 */
public final class NavNode {
    public final int index;
    public final Vector2 position;
    /** The position under the name GrandpaSwimmingScene reads. */
    public final Vector2 vector;

    public NavNode(int index, Vector2 position) {
        this.index = index;
        this.position = position;
        this.vector = position;
    }

    @Override
    public String toString() {
        return "NavNode(" + index + ", " + position + ")";
    }
}
