package unnamed;

/** The steps of a data class's hashCode and toString. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** (hash + value's hash) * multiplier: one field folded into a data class's hash. */
    public static int addHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends two "name=value" pairs of a data class's toString. */
    public static void appendPairs(StringBuilder sb, String name1, String value1, String name2, String value2) {
        sb.append(name1).append(value1).append(name2).append(value2);
    }
}
