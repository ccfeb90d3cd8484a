package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

/** Array helpers: membership, search, fill, random pick and in-place shifts. */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    /** Whether {@code array} holds an element equal to {@code element} (null matches null). */
    public static <T> boolean contains(T[] array, T element) {
        return indexOf(array, element) >= 0;
    }

    /** Index of the first element equal to {@code element}, or -1. */
    public static <T> int indexOf(T[] array, T element) {
        for (int i = 0; i < array.length; i++) {
            if (element == null ? array[i] == null : element.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }

    public static <T> void fill(T[] array, T value) {
        Arrays.fill(array, value);
    }

    /** A new float array of {@code size} entries, all {@code value}. */
    public static float[] filledArray(float value, int size) {
        float[] array = new float[size];
        Arrays.fill(array, value);
        return array;
    }

    /** A random element, drawn from {@link GameGlobals#random}; an empty array throws. */
    public static <T> T random(T[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[GameGlobals.random.nextInt(array.length)];
    }

    /** Same as {@link #random(Object[])}. */
    public static <T> T randomElement(T[] array) {
        return random(array);
    }

    /**
     * Copies {@code src[start, end)} into {@code dest} at {@code destOffset}; overlapping ranges
     * of one array are handled.
     */
    public static long[] shiftLongs(long[] src, long[] dest, int destOffset, int start, int end) {
        System.arraycopy(src, start, dest, destOffset, end - start);
        return dest;
    }

    /**
     * Copies {@code src[start, end)} into {@code dest} at {@code destOffset}; overlapping ranges
     * of one array are handled. Note the argument order.
     */
    public static Object[] shiftObjects(Object[] src, int destOffset, Object[] dest, int start, int end) {
        System.arraycopy(src, start, dest, destOffset, end - start);
        return dest;
    }

    /** A random one of the given items, drawn from {@link GameGlobals#random}; none throws. */
    @SafeVarargs
    public static <T> T pick(T... items) {
        return random(items);
    }
}
