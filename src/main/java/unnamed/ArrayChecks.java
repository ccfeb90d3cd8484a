package unnamed;

/** ArrayUtil.contains under the name the shaman uses. */
public final class ArrayChecks {
    public static boolean contains(Object[] array, Object value) {
        return ArrayUtil.contains(array, value);
    }
}
