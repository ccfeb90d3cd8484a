package unnamed;

/**
 * Facing directions and 8-way angles. A direction is 1 (left, sign -1) or 2 (right, sign +1); a
 * side of the arena uses the same numbers. An 8-way angle is in degrees, a multiple of 45 in
 * 0..315: 0 points right, 180 left, 90 and 270 along the depth axis.
 */
public final class Directions {

    /** The unit vector of each 8-way angle, indexed by angle / 45. */
    public static final Vector2[] vectors = new Vector2[8];

    static {
        for (int i = 0; i < 8; i++) {
            double rad = Math.toRadians(i * 45);
            vectors[i] = new Vector2(round((float) Math.cos(rad)), round((float) Math.sin(rad)));
        }
    }

    private Directions() {
    }

    /** Drops the float noise of cos/sin at multiples of 90 degrees. */
    private static float round(float value) {
        return Math.abs(value) < 1e-6f ? 0.0f : value;
    }

    /** The other direction: 1 gives 2, 2 gives 1. */
    public static int opposite(int direction) {
        return direction == 1 ? 2 : 1;
    }

    /** -1 for direction 1 (left), +1 for direction 2 (right). */
    public static int sign(int direction) {
        return direction == 1 ? -1 : 1;
    }

    /** The side of the arena the direction points to (same numbering: 1 left, 2 right). */
    public static int toSide(int direction) {
        return direction == 1 ? 1 : 2;
    }

    /** Index of a direction in a two-entry (left, right) table: 0 for left, 1 for right. */
    public static int index(int direction) {
        return direction == 1 ? 0 : 1;
    }

    /** The direction that a sign points to: negative gives 1 (left), otherwise 2 (right). */
    public static int of(float sign) {
        return sign < 0.0f ? 1 : 2;
    }

    /** Degrees (any value) quantized to the nearest 8-way angle in 0..315. */
    public static int toAngle8(float degrees) {
        int angle = Math.round(degrees / 45.0f) * 45;
        return ((angle % 360) + 360) % 360;
    }

    /** Whether the 8-way angle is horizontal (0 or 180). */
    public static boolean isHorizontal(int angle) {
        return orientation(angle) == Orientation.HORIZONTAL;
    }

    /** The kind of an 8-way angle. */
    public static Orientation orientation(int angle) {
        int a = ((angle % 360) + 360) % 360;
        if (a == 0 || a == 180) {
            return Orientation.HORIZONTAL;
        }
        if (a == 90 || a == 270) {
            return Orientation.VERTICAL;
        }
        return Orientation.DIAGONAL;
    }

    /** The unit vector of an 8-way angle. */
    public static Vector2 vectorFor(int angle) {
        return vectors[toAngle8(angle) / 45];
    }

    /**
     * The animation name suffix of a view angle: the left-facing angles use the names of their
     * right-facing mirror ("0" for 0 and 180, "45" for 45 and 135, "from_45" for 315 and 225),
     * and 90 and 270 their own number.
     */
    public static String suffixFor(int angle) {
        switch (toAngle8(angle)) {
            case 0:
            case 180:
                return "0";
            case 45:
            case 135:
                return "45";
            case 225:
            case 315:
                return "from_45";
            case 90:
                return "90";
            default:
                return "270";
        }
    }

    /** The facing direction (1 left for 135..225, else 2 right) and animation suffix of a view angle. */
    public static AngleEntry pairFor(int angle) {
        int a = toAngle8(angle);
        int direction = a > 90 && a < 270 ? 1 : 2;
        return new AngleEntry(direction, suffixFor(a));
    }
}
