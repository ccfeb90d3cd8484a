package unnamed;

/**
 * A source of random numbers built on {@link #next(int)}, plus the shared default source that
 * the game's scenes draw from ({@link #random} and its other names).
 */
public abstract class GameGlobals {

    /** The shared default source, backed by {@link java.util.Random}. */
    public static final GameGlobals random = new PlatformRandom();
    /** The shared default source. */
    public static final GameGlobals sharedRandom = random;
    public static final GamePreferences preferences = new GamePreferences();
    /** The shared default source. */
    public static final GameGlobals defaultRandom = random;
    /** The shared default source. */
    public static final GameGlobals DEFAULT_RANDOM = random;
    /** The shared default source, used to pick a facing direction. */
    public static final GameGlobals directionRandom = random;
    /** The shared default source, used by the fishing scenes. */
    public static final GameGlobals fishingRandom = random;

    public static final GameGlobals current = random;
    public static final GameGlobals instance = random;
    /** Scenes shorten their waits while set. */
    public boolean fastMode;

    public final boolean isFastMode() {
        return fastMode;
    }
    public static final RandomHolder holder = RandomHolder.INSTANCE;
    /** The shared default source. */
    public static final Object companion = random;

    protected GameGlobals() {
    }

    /** The argument is not used; it keeps the constructor form subclasses call. */
    protected GameGlobals(int unused) {
        this();
    }

    /** The next {@code bitCount} random bits (0..32) as the low bits of an int. */
    public abstract int next(int bitCount);

    /** A float in [0, 1). */
    public float next() {
        return nextFloat();
    }

    public int nextInt() {
        return next(32);
    }

    /** An int in [0, until). */
    public int nextInt(int until) {
        return nextInt(0, until);
    }

    /** An int in [from, until). */
    /** A number from `from` to `to`, both included. */
    public int nextIntRange(int from, int to) {
        return nextInt(from, to + 1);
    }

    public int nextInt(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        int n = until - from;
        if (n > 0 || n == Integer.MIN_VALUE) {
            int rnd;
            if ((n & -n) == n) {
                int bitCount = 31 - Integer.numberOfLeadingZeros(n);
                rnd = next(bitCount);
            } else {
                int bits;
                do {
                    bits = nextInt() >>> 1;
                    rnd = bits % n;
                } while (bits - rnd + (n - 1) < 0);
            }
            return from + rnd;
        }
        while (true) {
            int rnd = nextInt();
            if (rnd >= from && rnd < until) return rnd;
        }
    }

    public long nextLong() {
        return ((long) nextInt() << 32) + nextInt();
    }

    /** A long in [from, until). */
    public long nextLong(long from, long until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        long n = until - from;
        if (n > 0) {
            long bits;
            long v;
            do {
                bits = nextLong() >>> 1;
                v = bits % n;
            } while (bits - v + (n - 1) < 0);
            return from + v;
        }
        while (true) {
            long rnd = nextLong();
            if (rnd >= from && rnd < until) return rnd;
        }
    }

    public boolean nextBoolean() {
        return next(1) != 0;
    }

    /** A float in [0, 1). */
    public float nextFloat() {
        return next(24) / (float) (1 << 24);
    }

    /** A double in [0, 1). */
    public double nextDouble() {
        return (((long) next(26) << 27) + next(27)) / (double) (1L << 53);
    }

    /** A long in [range.start, range.end], drawn from {@code random}. */
    public static long nextInRange(GameGlobals random, TimeRange range) {
        return range.start + (long) (random.nextDouble() * (range.end - range.start));
    }

    /** A float between {@code a} and {@code b} (either may be the larger), drawn from {@code random}. */
    public static float nextInRange(GameGlobals random, float a, float b) {
        return a + (b - a) * random.nextFloat();
    }

    /** A float in [start, end) of the range, drawn from {@link #random}. */
    public static float inRange(FloatRange range) {
        return nextInRange(random, range.start, range.end);
    }

    /** An int in [range.first, range.last], drawn from {@link #random}. */
    public static int inRange(kotlin.ranges.IntRange range) {
        return random.nextInt(range.getFirst(), range.getLast() + 1);
    }

    /**
     * A float between {@code from} and {@code to}, drawn from {@link #random}. The third argument
     * is not used; callers pass NaN.
     */
    public static float range(float from, float to, float unused) {
        return nextInRange(random, from, to);
    }

    /** The default source: the platform generator. */
    private static final class PlatformRandom extends GameGlobals {
        private final java.util.Random impl = new java.util.Random();

        @Override
        public int next(int bitCount) {
            return bitCount == 0 ? 0 : impl.nextInt() >>> (32 - bitCount);
        }

        @Override
        public int nextInt() {
            return impl.nextInt();
        }

        @Override
        public float nextFloat() {
            return impl.nextFloat();
        }

        @Override
        public boolean nextBoolean() {
            return impl.nextBoolean();
        }

        @Override
        public long nextLong() {
            return impl.nextLong();
        }

        @Override
        public double nextDouble() {
            return impl.nextDouble();
        }
    }
}
