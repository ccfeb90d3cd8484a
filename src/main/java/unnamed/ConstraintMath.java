package unnamed;

/**
 * Layout constraints packed in a long: min width, max width, min height, max height, 16 bits
 * each; INF (0xFFFF) is unbounded.
 */
public final class ConstraintMath {
    public static final int INF = 0xFFFF;

    public static long of(int minW, int maxW, int minH, int maxH) {
        return (minW & 0xFFFFL) | (maxW & 0xFFFFL) << 16 | (minH & 0xFFFFL) << 32 | (maxH & 0xFFFFL) << 48;
    }

    private static int part(long c, int i) {
        return (int) (c >>> (16 * i) & 0xFFFF);
    }

    private static int add(int v, int d) {
        return v == INF ? INF : Math.max(0, v + d);
    }

    public static long offset(int horizontal, int vertical, long c) {
        return of(add(part(c, 0), horizontal), add(part(c, 1), horizontal), add(part(c, 2), vertical), add(part(c, 3), vertical));
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(part(c, 0), Math.min(part(c, 1), width));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(part(c, 2), Math.min(part(c, 3), height));
    }
}
