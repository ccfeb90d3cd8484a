package unnamed;

/**
 * The eight-way angle (0..7) an actor turns to; kind 1 turns by the shortest way.
 */
public final class AngleTarget {
    public final int angle8;
    public final int kind;

    public AngleTarget(int angle8, int kind) {
        this.angle8 = angle8;
        this.kind = kind;
    }
}
