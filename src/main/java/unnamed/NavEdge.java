package unnamed;

/**
 * An undirected edge of a navigation mesh between the nodes with indices from and to.
 */
public final class NavEdge {
    public final int from;
    public final int to;

    public NavEdge(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
