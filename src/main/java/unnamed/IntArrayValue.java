package unnamed;

/** An int array as one value (Kotlin's IntArray boxed), as IntList.snapshot gives it. */
public final class IntArrayValue {
    public final int[] values;

    public IntArrayValue(int[] values) {
        this.values = values;
    }

    public boolean equals(Object other) {
        return other instanceof IntArrayValue && java.util.Arrays.equals(values, ((IntArrayValue) other).values);
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(values);
    }

    public String toString() {
        return java.util.Arrays.toString(values);
    }
}
