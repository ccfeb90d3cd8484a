package unnamed;

/**
 * Number and pick helpers of the sound and actor code. The third float of the range helpers is
 * Kotlin's unused default slot (callers pass NaN).
 */
public final class AudioNameResolver {
    /** The initial value of StateHolder.current. */
    public static final Object DEFAULT = new Object();

    private AudioNameResolver() {
    }

    /** Called by the thumbnail loader on entry to its methods; there is no state to reset. */
    /** Checks that the caller runs on the main thread (as ThreadGuard.check). */
    public static void assertThread() {
        ThreadGuard.check();
    }

    public static void reset() {
    }

    /** An observable value (MultiRoleHolder role 12) that calls onChange on each change. */
    public static MultiRoleHolder createHolder(Object initial, Object onChange) {
        return new MultiRoleHolder(12, initial, new FloatSetter(0, onChange));
    }

    /**
     * value, at most max, and at least min unless min is NaN.
     */
    public static float clamp(float value, float max, float min) {
        float result = Math.min(value, max);
        if (!Float.isNaN(min)) {
            result = Math.max(result, min);
        }
        return result;
    }

    /**
     * A float from min (included) to max (excluded).
     */
    public static float randomRange(float min, float max, float unused) {
        return min + GameGlobals.random.nextFloat() * (max - min);
    }

    public static float randomFloat(float min, float max, float unused) {
        return randomRange(min, max, unused);
    }

    public static float random(float min, float max, float unused) {
        return randomRange(min, max, unused);
    }

    public static float clampRandom(float min, float max, float unused) {
        return randomRange(min, max, unused);
    }

    public static Object pick(Object[] items) {
        return items[GameGlobals.random.nextInt(items.length)];
    }

    public static Object pickRandom(Object[] items) {
        return pick(items);
    }

    public static Object randomElement(Object[] items) {
        return pick(items);
    }

    /** A value drawn in the range. */
    public static float sample(BoundsValue range) {
        return range.random();
    }

    public static float randomInRange(BoundsValue range) {
        return range.random();
    }

    /** A random one of the colours. */
    public static int resolve(int[] colors) {
        return colors[GameGlobals.random.nextInt(colors.length)];
    }

    public static int pickIndex(Object[] items) {
        return GameGlobals.random.nextInt(items.length);
    }
}
