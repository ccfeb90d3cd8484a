package unnamed;

/** Array helpers of DomainResolver: s0 the index of an element (-1 when absent), u0 the elements joined. */
public final class ObjectArrays {
    public static int s0(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }

    /** The elements joined with separator (kotlin's joinToString with its defaults; the mask names the defaulted arguments). */
    public static String u0(Object[] array, String separator, Object prefix, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, "", "", -1, "...", null);
    }
}
