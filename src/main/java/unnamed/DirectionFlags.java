package unnamed;

/**
 * Options of a turn: the direction (bits 0-1: 1 left, 2 right) and bit 4 (16), turn at once with
 * no turn animation.
 */
public final class DirectionFlags {
    public final int flags;

    public DirectionFlags(int flags) {
        this.flags = flags;
    }

    public int getDirection() {
        return this.flags & 3;
    }

    public boolean isInstant() {
        return (this.flags & 16) != 0;
    }
}
