/*
 * Helpers for directions 1 (left) and 2 (right); mirror maps 1 to 2 and any other value to 1.
 */
package unnamed;

/** Facing directions: 1 left, 2 right. */
public final class DirectionUtils {
    private DirectionUtils() {
    }

    public static int mirror(int direction) {
        return direction == 1 ? 2 : 1;
    }

    public static int toSide(int direction) {
        return Directions.toSide(direction);
    }

    public static int sign(int direction) {
        return Directions.sign(direction);
    }
}
